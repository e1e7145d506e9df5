/*
 * Builds analytics fields for a sent private message and logs them, then posts a ChatMsgSentEvent
 * for the chat user. The fields come from the stored chat-list row, the chat user and the message
 * type. The send response arrives through a Ref.ObjectRef, so response.element is read when run()
 * executes.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.event.ChatMsgSentEvent
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class PrivateMessageSendTask(
    private val fragment: MiniChatHomeFragment,
    private val type: String,
    private val isQuick: Boolean,
    val timeStamp: Long,
    private val content: String,
    private val source: String?,
    private val sourceId: String,
    private val isRetry: Boolean,
    private val response: Ref.ObjectRef<SendPrivateMsgResponse>
) : Runnable {
    override fun run() {
        // The DAO query runs on whichever thread runs this task.
        val chatListDao = AppDatabase.getInstance(MyApplication.instance!!).chatListDao
        // Defaults used when no chat-list row exists for this pair of users.
        var receiveMessageCountStr = "0"
        var isFirstSender = "1"
        val chatListWithUserID = chatListDao.getChatListWithUserID(CurrentUserHelper.currentUserId, fragment.mChatUser.id)
        if (chatListWithUserID != null) {
            // Received counts reset daily: five messages last received yesterday are logged as
            // "0".
            receiveMessageCountStr = if (TimeUtil.isToday(chatListWithUserID.receiveLastMessageTime)) {
                chatListWithUserID.receiveMessageCount.toString()
            } else {
                "0"
            }
            val lastMessageSentTime = chatListWithUserID.lastMessageSentTime
            val firstSender = chatListWithUserID.isFirstSender ?: "1"
            // Only a message already sent today keeps the stored first-sender flag
            isFirstSender = if (!TimeUtil.isToday(lastMessageSentTime) || TextUtils.isEmpty(firstSender)) {
                "1"
            } else {
                firstSender
            }
        }

        // "1" is an active player, "0" an inactive player and "-1" a non-player.
        val playerStatusStr = if (fragment.mChatUser.isPlayer) {
            if (fragment.mChatUser.isActive) {
                "1"
            } else {
                "0"
            }
        } else {
            "-1"
        }
        // Types not listed fall back to "quick_text" when isQuick is true, else "private_chat".
        val messageTypeStr = when (type) {
            "EMOJI_CHAT_MESSAGE" -> {
                "emoji_chat"
            }
            "IMAGE_MESSAGE" -> {
                "quick_pic"
            }
            "AUDIO_MESSAGE" -> {
                "quick_voice"
            }
            else -> {
                if (isQuick) {
                    "quick_text"
                } else {
                    "private_chat"
                }
            }
        }
        LoggerUtils.logPrivateMessageSent(
            CurrentUserHelper.currentUserId.toString(),
            timeStamp.toString(),
            content,
            source,
            sourceId,
            isRetry,
            fragment.mChatUser.id.toString(),
            receiveMessageCountStr,
            sourceId,
            CurrentUserHelper.isPlayer,
            fragment.mChatUser.isPlayer,
            messageTypeStr,
            playerStatusStr,
            isFirstSender,
            response.element.isLowHarassUser
        )
        // The event is posted only after the log call returns.
        EventBus.getDefault().post(
            ChatMsgSentEvent(
                fragment.mChatUser.id
            )
        )
    }
}
