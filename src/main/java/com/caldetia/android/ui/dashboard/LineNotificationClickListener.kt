/*
 * Handles a tap that opens the line notification screen: it tracks the click, hides the new
 * marker, stores that the screen was entered, then starts the activity.
 */
package com.caldetia.android.ui.dashboard

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class LineNotificationClickListener(val activity: MyDashboardActivity): View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        activity.mViewBinding.lineNotificationNewTv.setVisible(false)
        DataStoreUtils.putBoolean("sp_line_enter_new",true)
        val intent = Intent(activity, LineNotificationActivity::class.java)
        activity.startActivity(intent)
    }
}
