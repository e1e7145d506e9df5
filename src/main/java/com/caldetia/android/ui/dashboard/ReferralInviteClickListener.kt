/*
 * Opens a referral invite page from the dashboard. The click is always tracked, but a null or
 * empty url stops there. Otherwise the click is reported, the playerReferralNewTv label is hidden
 * and its stored flag set when markNew is true, and WebActivity is started with url.
 */
package com.caldetia.android.ui.dashboard

import android.text.TextUtils
import android.view.View
import androidx.media3.common.g_2
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

class ReferralInviteClickListener(
    private val url: String?, private val markNew: Boolean,
    private val activity: MyDashboardActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackViewClick(view)
        if (TextUtils.isEmpty(url)) {
            return
        }

        g_2.report("NEW_PLAYER_INVITE_BTN_CLICK")
        // markNew is fixed when the listener is built, so every tap on the same instance takes the
        // same path.
        if (markNew) {
            activity.mViewBinding.playerReferralNewTv.isVisible = false
            DataStoreUtils.putBoolean("sp_referral_enter_new", true)
        }

        WebActivity.startWithTitleDefaults(activity, url, null)
    }
}
