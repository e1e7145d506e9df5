/*
 * Forwards a selected coupon, possibly null, to the fragment's updateCoupon unchanged.
 */
package com.caldetia.android.ui.order.fragment

import com.caldetia.android.data.model.CouponItem

internal class CouponSelectListener(private val fragment: MakeOrderFragment) : (CouponItem?) -> Unit {
    override fun invoke(coupon: CouponItem?) {
        fragment.updateCoupon(coupon)
    }
}
