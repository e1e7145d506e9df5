/*
 * On click, records the view click, reports the SUREWIN_ENTRY_CLICK event and opens the configured
 * guaranteed win zone URL in WebActivity. A discount query parameter carrying whether the user is
 * new is appended to that URL.
 */
package com.caldetia.android.ui.home.fragment

import android.view.View
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import app.login.guide.LoginGuideManager
import tracking.ClickTracker

class GuaranteedWinZoneClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        androidx.media3.common.g_2.report("SUREWIN_ENTRY_CLICK")
        val guaranteedWinZoneUrl = GlobalConfigsHelper.getInstance().globalConfigs?.guaranteedWinZoneUrl
        val isNewUser = LoginGuideManager.isNewUser()
        WebActivity.Companion.start(
            v.context,
            UrlUtils.appendUri(guaranteedWinZoneUrl ?: "", "discount=$isNewUser")
        )
    }
}
