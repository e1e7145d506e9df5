/*
 * Carries three non-null purchase strings across a Parcel. writeToParcel writes them in the same
 * order the Parcel constructor reads them, and CREATOR hands each parcel to that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseDetail(
    val packageName: String,
    val orderId: String,
    val purchaseToken: String,
) : Parcelable {
    /**
     * A null string read here throws NullPointerException through !!, so each field must have been
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(orderId)
        parcel.writeString(purchaseToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseDetail> {
        override fun createFromParcel(parcel: Parcel): PurchaseDetail {
            return PurchaseDetail(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseDetail?> {
            return arrayOfNulls(size)
        }
    }
}
