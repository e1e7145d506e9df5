/*
 * Bundles an order's id, order number and email into a Parcelable value. The three strings are
 * written and read in the same fixed order. Because they are vals, an instance does not change
 * after it is created.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class WithdrawUpdateEmailBody(val id: String?,
                                   val orderNo: String?,
                                   val email: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(orderNo)
            writeString(email)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawUpdateEmailBody> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            WithdrawUpdateEmailBody(readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<WithdrawUpdateEmailBody?> {
            return arrayOfNulls(size)
        }
    }
}
