package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A coupon the user holds or may receive: a free (gift) coupon, a discount coupon (discountRatio)
 * or a money-off coupon (couponMoney). expiredTime is in milliseconds. isExpand and selectedFake
 * are the coupon list's view state; selected is the server's pick.
 */
@Parcelize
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
    @IgnoredOnParcel
    var isExpand: Boolean? = null

    @IgnoredOnParcel
    var selectedFake: Boolean? = null

    val isFreeCoupon: Boolean
        get() = couponType == FREE

    val isDiscountCoupon: Boolean
        get() = couponType == DISCOUNT

    companion object {
        const val FREE = "free"
        const val DISCOUNT = "discount"
    }
}
