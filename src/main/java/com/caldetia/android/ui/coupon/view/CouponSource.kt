package com.caldetia.android.ui.coupon.view

enum class CouponSource {
    /**
     * Passed to ItemCouponView to decide per-row styling; MY_COUPON gets no source-specific
     * styling.
     */
    MY_COUPON,  // 我的券
    HISTORY,    // 历史券
    AVAILABLE,  // 可用券
    UNAVAILABLE,// 不可用券
}
