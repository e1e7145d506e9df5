/*
 * Parcels an optional CouponItem. A 0/1 flag says whether a coupon follows, and the coupon then
 * writes its own fields inline after the flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ReceiveCoupon(val coupon: CouponItem?) : Parcelable {
    /**
     * When the flag is non-zero, parcelableCreator looks up CouponItem's CREATOR to rebuild the
     * coupon, so CouponItem must provide one.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<CouponItem>().createFromParcel(parcel)
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val coupon = coupon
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

    companion object CREATOR : Parcelable.Creator<ReceiveCoupon> {
        override fun createFromParcel(parcel: Parcel): ReceiveCoupon {
            return ReceiveCoupon(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
