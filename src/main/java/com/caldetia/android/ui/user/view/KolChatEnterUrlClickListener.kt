/*
 * Opens the target user's chat-entry web page on click, after recording the click, and logs a
 * lottery click tagged "talent_page". Nothing opens when the entry or its url is null or empty.
 */
package com.caldetia.android.ui.user.view

import android.text.TextUtils
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.web.WebActivity

class KolChatEnterUrlClickListener(
    private val chatEnter: KOLChatEnter?,
    private val headerView: UserIntroHeaderView,
    private val targetUserId: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val url = chatEnter?.url
        if (!TextUtils.isEmpty(url)) {
            // The not-null assertion holds because TextUtils.isEmpty is true for null as well as
            // for an empty string.
            WebActivity.startForTargetUser(headerView.context, url!!, targetUserId, "talent_page")
            LoggerUtils.logWelfareLotteryClick(targetUserId, "talent_page")
        }
    }
}
