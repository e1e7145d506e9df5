/*
 * On click, opens the first-order refund intro page in WebActivity with the current introUrl,
 * passing null when firstOrderRefundInfo holds no value, and then reports a help-click tracking
 * event.
 */
package com.caldetia.android.ui.firstRecharge

import android.view.View
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class RefundHelpClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        WebActivity.startWithTitleDefaults(
            v.context,
            FirstRechargeHelper.firstOrderRefundInfo.value?.introUrl
        )

        // Tracking
        androidx.constraintlayout.core.state.f_2.reportWithTwoParams("help", "action", "ORDER_REFUND_POP_CLICK", "action", "help")
    }
}
