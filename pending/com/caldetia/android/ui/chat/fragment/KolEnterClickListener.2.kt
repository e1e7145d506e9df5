package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class KolEnterClickListener constructor(
    kolEnter: KOLChatEnter,
    fragment: ChatHomeFragment
) : View.OnClickListener {
    private val kolEnter: KOLChatEnter = kolEnter
    private val fragment: ChatHomeFragment = fragment

    override fun onClick(view: View?) {
        ClickTracker.trackClickEvent(view)
        val url = kolEnter.url
        // A null or empty url makes the click do nothing, and no page is opened or logged.
        if (!url.isNullOrEmpty()) {
            WebActivity.startForTargetUser(
                fragment.requireContext(),
                url,
                fragment.chatUser.id.toString(),
                "chat_page",
            )
            LoggerUtils.logWelfareLotteryClick(fragment.chatUser.id.toString(), "chat_page")
        }
    }

}
