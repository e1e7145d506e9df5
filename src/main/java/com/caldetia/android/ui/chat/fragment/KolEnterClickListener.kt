/*
 * Opens the KOL entry's web page for the current chat user and logs the click as a lottery event
 * from the chat page. The secondary constructors let either chat fragment create it by reading the
 * user id from that fragment. An empty or null URL only records the click.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.View
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class KolEnterClickListener(val enter: KOLChatEnter, val fragment: Fragment, private val chatUserId: Long) :
    View.OnClickListener {
    // The mini chat and the full chat screen both show the KOL entry.
    constructor(enter: KOLChatEnter, fragment: MiniChatHomeFragment) : this(enter, fragment, fragment.mChatUser.id)
    constructor(enter: KOLChatEnter, fragment: ChatHomeFragment) : this(enter, fragment, fragment.chatUser.id)

    override fun onClick(v: View?) {
        ClickTracker.click(v)
        val url = enter.url
        // TextUtils.isEmpty returns true for null, so the url!! below cannot throw.
        if (!TextUtils.isEmpty(url)) {
            WebActivity.startForTargetUser(
                fragment.requireContext(),
                url!!,
                chatUserId.toString(),
                "chat_page"
            )
            LoggerUtils.logWelfareLotteryClick(
                chatUserId.toString(),
                "chat_page"
            )
        }
    }
}
