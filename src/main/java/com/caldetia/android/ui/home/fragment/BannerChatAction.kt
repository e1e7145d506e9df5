/*
 * Opens a chat with the user whose id is in the banner's action params, and does nothing when the
 * params or the user id are null.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.ui.chat.ChatActivity

internal class BannerChatAction(private val context: Context,private val banner: HomeBanner) : () -> Unit {
    override fun invoke() {
    banner.actionParams?.let {
        //聊天跳转
        val userId = it.userId?.toLong()
        if (userId != null) {
            ChatActivity.startChat(userId, "banner", context)
        }
    }
    }
}
