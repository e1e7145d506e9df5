/*
 * Carries a sku id, coin count and withdraw amount through an Android Parcel, written and read
 * back in one fixed field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmExchangeCoinBody(
    val skuId: String?,
    val coin: Int?,
    val withdrawAmount: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuId)
        // A nullable Int goes in as a presence int and then the value only when present, so a null
        // coin takes one slot (0) and a coin of 5 takes two (1, 5).
        parcel.writeInt(coin?.let{1} ?: 0)
        coin?.let{parcel.writeInt(it)}
        parcel.writeString(withdrawAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConfirmExchangeCoinBody> {
        override fun createFromParcel(parcel: Parcel) =
            ConfirmExchangeCoinBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfirmExchangeCoinBody?>(size)
    }
}
