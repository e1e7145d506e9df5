/*
 * Opens a chat with the user from a subscribe-player banner, dismisses that banner through the
 * manager, and logs the push click.
 */
package com.caldetia.android.ui.globalNotification

import android.app.Activity
import android.view.View
import com.caldetia.android.databinding.ViewGlobalSubscribePlayerBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.notification.NotificationUser

class SubscribePlayerChatListener(
        private val activity: Activity,
        private val user: NotificationUser,
        private val globalNotificationManager: GlobalNotificationManager,
        private val binding: ViewGlobalSubscribePlayerBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null userId falls back to 0L, so the chat is still started, with id 0.
        ChatActivity.startChat(user.userId
                ?: 0L, "push", activity)
        globalNotificationManager.dismissView(binding.root)
        LoggerUtils.logLitaPushClick(null, "host_substribe_chat")
        return
    }
}
