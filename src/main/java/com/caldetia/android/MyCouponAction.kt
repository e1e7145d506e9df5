/*
 * Starts MyCouponActivity from the main activity through its Launcher when invoked.
 */
package com.caldetia.android

import com.caldetia.android.ui.coupon.MyCouponActivity

class MyCouponAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MyCouponActivity.Launcher.start(activity)
    }
}
