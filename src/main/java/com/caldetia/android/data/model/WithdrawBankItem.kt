/*
 * Holds one bank entry as three nullable strings and flattens it into an Android Parcel in the
 * fixed order id, code, name.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawBankItem(
        var id: String?,
        val code: String?,
        val name: String?
) : Parcelable {
    /**
     * These reads must follow the order used in writeToParcel, because a Parcel has no field names
     * and a mismatch would silently swap values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * WithdrawBanks calls this CREATOR to rebuild each item from a shared parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawBankItem> {
        override fun createFromParcel(parcel: Parcel): WithdrawBankItem {
            return WithdrawBankItem(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawBankItem?> {
            return arrayOfNulls(size)
        }
    }

}
