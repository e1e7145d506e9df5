/*
 * Carries a direct-pay id with required and completed promo counts. They are packed into a Parcel
 * as the id and then each count behind a presence flag, so the Parcel constructor must read them
 * in exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 直接支付。
 * [skillPromoCount] 完成订单的数量
 * [skillPromoRequiredCount] 需要完成的数量
 */
data class DirectPay(
    val id: String?,
    val skillPromoRequiredCount: Int?,
    val skillPromoCount: Int?,
) : Parcelable {
    /**
     * Each flag is read before its value, so a 0 flag gives null without using up another int, and
     * a 1 flag consumes the following int as the count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The 1/0 presence marker goes before the value, and dropping it would shift every later
        // read in the Parcel constructor.
        if (skillPromoRequiredCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(skillPromoRequiredCount)
        } else {
            parcel.writeInt(0)
        }
        if (skillPromoCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(skillPromoCount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectPay> {
        override fun createFromParcel(parcel: Parcel): DirectPay {
            return DirectPay(parcel)
        }

        override fun newArray(size: Int): Array<DirectPay?> {
            return arrayOfNulls(size)
        }
    }
}
