/*
 * Wraps a coupon notification's texts, button type, jump user id and optional coupon, and parcels
 * them. It writes three strings, a flagged jumpUserId and a flagged coupon whose fields follow
 * inline. The Parcel constructor reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiveCouponMessage constructor(
    val body: String?, val btnType: String?, val title: String?, val jumpUserId: Long?, val coupon: ReceiveCouponCoupon?
) : Parcelable {
    /**
     * ReceiveCouponCoupon.CREATOR reads the nested coupon straight from the current parcel
     * position, so the coupon's own field order must match as well.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(), if (parcel.readInt() == 0) null else ReceiveCouponCoupon.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(btnType)
        parcel.writeString(title)
        if (jumpUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jumpUserId)
        }
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveCouponMessage> {
        override fun createFromParcel(parcel: Parcel): ReceiveCouponMessage {
            return ReceiveCouponMessage(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveCouponMessage?> {
            return arrayOfNulls(size)
        }
    }
}
