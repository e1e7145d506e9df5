/*
 * Takes each IM message's text element, or else its custom element's bytes, and parses it as a
 * VoiceRoomMessage. Private messages with a message id are turned into ChatMessage rows by
 * TencentImHelper.buildChatMessage and collected, unless a valid copy is already stored. All
 * collected rows are written in one batch after the loop. On a first load, the same pass also
 * builds a bracketed summary of up to ten parsed messages, which is logged and reported with the
 * batch size.
 */
package app.chat.messaging

import android.text.TextUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.utils.StatisticUtils
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Converts fetched IM history messages into chat messages, stores the new ones and,
 * when `isFirstLoad` is set, logs and reports a short summary of the first ten messages.
 */
class HistoryMessageLoader(
    val helper: TencentImHelper,
    val messages: List<V2TIMMessage?>,
    val isFirstLoad: Boolean,
    val peerId: String
) : Runnable {

    override fun run() {
        val sentMsg = ArrayList<ChatMessage>()
        val myId = CurrentUserHelper.getCurrentUserId()
        // Counts the summary entries written so far, capped at ten.
        var i = 0
        var receivedMsg = ""
        for (v3TIMMessage in messages) {
            val msg: String?
            if (v3TIMMessage == null) continue
            if (v3TIMMessage.textElem == null) {
                if (v3TIMMessage.customElem == null) continue
                // The custom payload bytes are decoded as UTF-8.
                msg = String(v3TIMMessage.customElem.data)
            } else msg = v3TIMMessage.textElem.text
            if (TextUtils.isEmpty(msg)) continue
            var voiceRoomMessage: VoiceRoomMessage<*>? = null
            try {
                // A parse failure leaves voiceRoomMessage null, so that message is neither stored
                // nor summarised.
                voiceRoomMessage = GsonConverter.fromJson(msg, VoiceRoomMessage::class.java)
            } catch (ignored: Exception) {
            }
            var message: ChatMessage?
            try {
                LitaLogger.d("TencentIMHelper", "getChatMessage  text : " + msg)
                if (voiceRoomMessage != null && !TextUtils.isEmpty(voiceRoomMessage.getMessageId())
                    && "private_msg" == voiceRoomMessage.getSourceType()
                ) {
                    val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                    // Skip messages that are already stored with a valid type
                    val existing: ChatMessage? =
                        chatMessageDao?.getMessageDependMessageId(voiceRoomMessage.getMessageId())
                    // A stored copy whose two types are both other than -1 counts as saved and is
                    // skipped. A copy with -1 in either type is rebuilt and inserted again.
                    if (existing != null && existing.voiceChatType!! != -1 && existing.messageType!! != -1) {
                        message = null
                    } else {
                        message = TencentImHelper.buildChatMessage(msg, voiceRoomMessage, false)
                        // A type of -1 from the builder drops the message.
                        if (message == null || message.voiceChatType!! == -1 || message.messageType!! == -1) {
                            message = null
                        }
                    }
                } else {
                    message = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                message = null
            }
            if (message != null) sentMsg.add(message)
            // Parsed messages that were not stored, such as non-private messages or duplicates,
            // still get a summary entry.
            if (!isFirstLoad || voiceRoomMessage == null) continue
            if (i >= 10) continue
            var content = ""
            if (!TextUtils.isEmpty(voiceRoomMessage.getContent())) {
                content = voiceRoomMessage.getContent()
                // For example, "hello world" becomes "hello wo".
                if (content.length > 8) {
                    content = content.substring(0, 8)
                }
            }
            val isMySend = if (voiceRoomMessage.getSenderId() == myId) 1 else 0
            val isReceived = if (message != null) 1 else 0
            val isChatMessage = "CHAT" == voiceRoomMessage.getMessageType()
            if (!isChatMessage) {
                content = voiceRoomMessage.getMessageType() + "-" + voiceRoomMessage.getMessageId()
            }
            val isNotChat = if (isChatMessage) 0 else 1
            receivedMsg += "[" + isMySend + isReceived + isNotChat + "-" + content + "] "
            i++
        }
        LitaLogger.d(
            "TencentIMHelper",
            "receivedMsg $receivedMsg"
        )
        if (isFirstLoad) {
            // The count is the full input size, including nulls and skipped messages, not the up
            // to ten summarised.
            val count = "" + messages.size
            val statistic = StatisticUtils("FETCHED_HISTORY_MESSAGES_SUCCESS")
            statistic.put("userId", peerId)
            statistic.put("count", count)
            statistic.put("content", receivedMsg)
            statistic.report()
        }
        // An empty batch skips the database call.
        if (sentMsg.size > 0) {
            AppDatabase.getInstance(MyApplication.instance!!).getChatMessageDao()
                .insert(sentMsg)
        }
    }

}
