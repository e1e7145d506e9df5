/*
 * Holds one coupon's server fields, passes them through a Parcel in declaration order, and adds
 * two type checks on couponType. Numbers and flags go through writeValue and readValue, so their
 * nulls survive. isExpand and selectedFake sit in the class body, outside the primary constructor,
 * so they are not parceled and are not part of equals, hashCode or copy.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon the user holds or may receive: a free (gift) coupon, a discount coupon (discountRatio)
 * or a money-off coupon (couponMoney). expiredTime is in milliseconds. isExpand and selectedFake
 * are the coupon list's view state; selected is the server's pick.
 */
data class CouponItem(
    val stockId: String? = null,
    val couponType: String? = null,
    val couponName: String? = null,
    val couponDes: String? = null,
    val couponMoney: String? = null,
    val discountMoney: Double? = null,
    val discountRatio: Double? = null,
    val thresholdShow: String? = null,
    val labelShow: String? = null,
    val expiredTime: Long? = null,
    val selected: Boolean? = null,
) : Parcelable {
    /**
     * The order must match writeToParcel. discountMoney and discountRatio read as Double?,
     * expiredTime as Long? and selected as Boolean?, each cast from the tagged value readValue
     * returns.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(CouponItem::class.java.classLoader) as Double?,
        parcel.readValue(CouponItem::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(CouponItem::class.java.classLoader) as Long?,
        parcel.readValue(CouponItem::class.java.classLoader) as Boolean?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockId)
        parcel.writeString(couponType)
        parcel.writeString(couponName)
        parcel.writeString(couponDes)
        parcel.writeString(couponMoney)
        parcel.writeValue(discountMoney)
        parcel.writeValue(discountRatio)
        parcel.writeString(thresholdShow)
        parcel.writeString(labelShow)
        parcel.writeValue(expiredTime)
        parcel.writeValue(selected)
    }

    override fun describeContents(): Int = 0

    /**
     * Starts null on every new instance, including one rebuilt from a parcel, because neither this
     * field nor selectedFake is written.
     */
    var isExpand: Boolean? = null

    var selectedFake: Boolean? = null

    /**
     * This is an exact, case-sensitive match: a null couponType or "Free" gives false, and
     * isDiscountCoupon below works the same way.
     */
    val isFreeCoupon: Boolean
        get() = couponType == "free"

    val isDiscountCoupon: Boolean
        get() = couponType == "discount"

    companion object CREATOR : Parcelable.Creator<CouponItem> {
        override fun createFromParcel(parcel: Parcel): CouponItem = CouponItem(parcel)

        override fun newArray(size: Int): Array<CouponItem?> = arrayOfNulls(size)
    }
}
