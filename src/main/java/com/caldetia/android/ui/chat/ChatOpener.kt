/*
 * Opens a conversation with the given user when run. Users whose id the global configs mark as a
 * system notifier get the system notification screen; everyone else gets the chat screen, with the
 * user, source and optional action passed as extras. As a Runnable, it can be handed to anything
 * that runs Runnables.
 */
package com.caldetia.android.ui.chat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.caldetia.android.data.model.User
import com.caldetia.android.event.EnterChatEvent
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.vallavan.action.ActionBean
import org.greenrobot.eventbus.EventBus

class ChatOpener(
    private val chatUser: User,
    private val context: Context,
    private val source: String,
    private val action: ActionBean<*>?
) :
    Runnable {
    override fun run() {
        // When the global configs are not loaded yet, the result is false and the user is sent to
        // the normal chat screen.
        val isSystemMessage =
            GlobalConfigsHelper.instance.globalConfigs?.isSystemNotify(chatUser.id) ?: false
        if (isSystemMessage) {
            SystemNotificationActivity.Launcher.start(
                context, chatUser
            )
        } else {
            // The enter-chat event is posted before the chat activity is started.
            EventBus.getDefault().post(EnterChatEvent(chatUser.id))
            ContextCompat.startActivity(
                context,
                Intent(
                    context, ChatActivity::class.java
                ).apply {
                    putExtra("CHAT_USER", chatUser)
                    putExtra("source", source)
                    putExtra("action", action)
                },
                null
            )
        }
    }
}
