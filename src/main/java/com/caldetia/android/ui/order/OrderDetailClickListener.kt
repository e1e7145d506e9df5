/*
 * Records the click, opens the order screen for the stored id, then finishes the lottery activity
 * so it leaves the back stack.
 */
package com.caldetia.android.ui.order

import android.view.View
import tracking.ClickTracker

class OrderDetailClickListener(
    private val activity: OrderSuccessLotteryActivity,
    private val orderId: Long
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        OrderActivity.start(activity, orderId = orderId)
        activity.finish()
    }
}
