/*
 * Carries one coupon's display and discount fields and flattens them into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order. Strings are
 * written directly. Each nullable number is preceded by an int flag, 0 for null or 1 followed by
 * the value. The companion CREATOR rebuilds instances through that constructor.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiveCouponCoupon(
    val couponDes: String?,
    val couponId: Int?,
    val couponMoney: String?,
    val couponName: String?,
    val discountCount: Int?,
    val discountRatio: Double?,
    val discountType: String?,
    val expiredTime: Long? = 0,
    val sceneType: String?,
    val thresholdMoney: String?,
    val thresholdShow: String?
) : Parcelable {
    /**
     * Both flags compare discountType with the string form of a CouponType constant, so a null or
     * unmatched discountType makes each false.
     */
    val isDiscountCoupon get() = discountType == CouponType.DISCOUNT.toString()
    val isFreeCoupon get() = discountType == CouponType.FREE.toString()

    /**
     * Kotlin evaluates arguments left to right, so each flag readInt happens before the value it
     * guards, and a 0 flag reads no value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For example, couponId 5 writes 1 then 5, while null writes only 0. Reordering any write here
     * misaligns every later read in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponDes)
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
        parcel.writeString(couponMoney)
        parcel.writeString(couponName)
        if (discountCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountCount)
        }
        if (discountRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountRatio)
        }
        parcel.writeString(discountType)
        if (expiredTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiredTime)
        }
        parcel.writeString(sceneType)
        parcel.writeString(thresholdMoney)
        parcel.writeString(thresholdShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveCouponCoupon> {
        override fun createFromParcel(parcel: Parcel): ReceiveCouponCoupon {
            return ReceiveCouponCoupon(parcel)
        }

        override fun newArray(size: Int): Array<ReceiveCouponCoupon?> {
            return arrayOfNulls(size)
        }
    }
}
