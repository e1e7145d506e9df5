/*
 * Builds one analytics record for a sent chat message and then posts a ChatMsgSentEvent for the
 * chat partner. It reads the stored chat list row for the current user and the partner to fill
 * today's received count and the first-sender flag. The partner type and the sent type are derived
 * from the fields passed in, and the harassment flag comes from the send response held in
 * responseWrapper. That ref must hold a SendPrivateMsgResponse when the task runs, or the cast and
 * the non-null assertion throw.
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

/**
 * `Runnable`, který zaznamená statistiku odeslané chatové zprávy a rozešle [ChatMsgSentEvent].
 */
class SendMessageLogTask(
    val fragment: ChatHomeFragment,
    val messageType: String,
    val quickSend: Boolean,
    val sendBeginTime: Long,
    val entryPoint: String,
    val entryAssistantId: String,
    val position: String,
    val replyScene: Boolean,
    val responseWrapper: Ref.ObjectRef<Any>
) : Runnable {

    override fun run() {
        // These defaults apply when no chat row exists: a received count of 0 and a full-gift flag
        // of 1.
        var receiveMessageCount = "0"
        var messageFullGiftSend = "1"
        val chatData = AppDatabase.getInstance(MyApplication.instance!!).chatListDao
            .getChatListWithUserID(
                CurrentUserHelper.getCurrentUserId(),
                fragment.chatUser.id
            )
        if (chatData != null) {
            // The received count is reported only when the last received message came today;
            // otherwise it stays 0.
            if (TimeUtil.isToday(chatData.receiveLastMessageTime)) {
                receiveMessageCount = chatData.receiveMessageCount.toString()
            }
            val sendLastMessageTime = chatData.lastMessageSentTime
            var sendFirstMessage = chatData.isFirstSender
            // A null first-sender value counts as 1, and it replaces the default only when the
            // last send was today and the value is not empty.
            if (sendFirstMessage == null) {
                sendFirstMessage = "1"
            }
            if (TimeUtil.isToday(sendLastMessageTime) && !TextUtils.isEmpty(sendFirstMessage)) {
                messageFullGiftSend = sendFirstMessage
            }
        }
        // toType is -1 for a partner who is not a player, 1 for an active player and 0 for an
        // inactive one.
        var toType = "-1"
        if (fragment.chatUser.isPlayer) {
            toType = if (fragment.chatUser.isActive) {
                "1"
            } else {
                "0"
            }
        }
        // Emoji, image and audio types map to fixed labels. Any other type is quick_text when
        // quickSend is set and private_chat otherwise.
        val sentType = when (messageType) {
            "EMOJI_CHAT_MESSAGE" -> "emoji_chat"
            "IMAGE_MESSAGE" -> "quick_pic"
            "AUDIO_MESSAGE" -> "quick_voice"
            else -> {
                if (quickSend) {
                    "quick_text"
                } else {
                    "private_chat"
                }
            }
        }
        // The same position value is sent both as position and as fromPageType.
        LoggerUtils.logChatMsgSent(
            fromId = CurrentUserHelper.getCurrentUserId().toString(),
            startMark = sendBeginTime.toString(),
            from = entryPoint,
            assistantId = entryAssistantId,
            position = position,
            isRepeat = replyScene,
            toId = fragment.chatUser.id.toString(),
            receiveMessageCount = receiveMessageCount,
            fromPageType = position,
            fromPlayer = CurrentUserHelper.isPlayer,
            isPlayer = fragment.chatUser.isPlayer,
            sentType = sentType,
            toType = toType,
            messageFullGiftSend = messageFullGiftSend,
            isLowHarassUser = (responseWrapper.element as SendPrivateMsgResponse?)!!.isLowHarassUser
        )
        org.greenrobot.eventbus.EventBus.getDefault().post(ChatMsgSentEvent(fragment.chatUser.id))
    }
}
