/*
 * Dashboard click handler: it logs the click, hides the coupon count badge, saves
 * sp_line_enter_new as true, then opens KakaoNotificationActivity.
 */
package com.caldetia.android.ui.dashboard

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class LineNotificationClickListener2(val activity: MyDashboardActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        activity.apply {
            viewBinding.couponCountText.setVisible(false)
            DataStoreUtils.putBoolean("sp_line_enter_new", true)
            startActivity(Intent(this, KakaoNotificationActivity::class.java))
        }
    }
}
