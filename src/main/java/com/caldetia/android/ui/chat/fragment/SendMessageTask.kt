/*
 * Sends one private chat message from the chat home fragment and reacts to the server's answer.
 * run fills a VoiceRoomMessage and its inner TencentMessage, building new ones when none are
 * given, then posts it with sendPrivateMsgAny and branches on the returned status. On status 0 it
 * may also send over Tencent IM, hands a ChatMessage to chatMessageVM, records reply-gap
 * statistics and queues PrivateMessageSendTask. Every exit path, including the two catch blocks,
 * sets fragment.sending back to false.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils
import app.chat.messaging.TencentImHelper
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LitaEmoji
import com.caldetia.android.data.model.RecommendPrivateChat
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.ChatBubbleManager
import com.caldetia.android.utils.StatisticUtils
import clock.ServerClock

/**
 * msg may be null, in which case run builds a fresh one; lastItemData is an earlier chat item
 * whose voiceChatType, data and time steer the system hint and the statistics.
 */
public class SendMessageTask(private val msg: VoiceRoomMessage<Any>?, private val currentTime: Long, private val receiverUid: Long, private val messageString: String, private val messageId: String, private val fragment: MiniChatHomeFragment, private val litaEmoji: LitaEmoji?, private val lastItemData: ChatMessageItem?, private val isFastReply: Boolean, private val isQuickMessage: Boolean) {

    /**
     * Must be called from a coroutine because of await; Exception and other Throwables are caught
     * apart so they log as codes -3 and -4.
     */
    public suspend fun run() {
        try {
            // A provided msg keeps its own function and message types; only a newly built one gets
            // them, and the emoji form also carries the serialized emoji in ext.
            val msg = msg ?: VoiceRoomMessage<Any>().also {
                if (litaEmoji == null) {
                    it.functionType = "PRIVATE_CHAT"
                    it.messageType = "CHAT"
                } else {
                    it.functionType = "EMOJI_CHAT_MESSAGE"
                    it.messageType = "EMOJI_CHAT"
                    it.ext = GsonConverter.toJson(litaEmoji)
                }
            }
            // These fields are written even on a provided msg, so the constructor arguments
            // replace any values already set.
            msg.currentTime = currentTime
            msg.senderId = CurrentUserHelper.getCurrentUserId()
            msg.receiverId = receiverUid
            msg.content = messageString
            msg.messageId = messageId
            // An existing inner message is kept as is; only a fresh TencentMessage gets the sender
            // number, text, send bubble and chatMessageType 0.
            val message: Any = msg.message ?: TencentMessage().also {
                it.senderNo = CurrentUserHelper.getCurrentUserNo()
                it.content = messageString
                it.chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
                it.chatMessageType = 0
                if (lastItemData != null) {
                    val voiceChatType = lastItemData.voiceChatType
                    // With voiceChatType 1013, the last item's data JSON is parsed as
                    // RecommendPrivateChat and its systemHint copied over; a null parse leaves the
                    // hint unset.
                    if (voiceChatType != null && 1013 == voiceChatType) {
                        val recommendPrivateChat = GsonConverter.fromJson(lastItemData.data, RecommendPrivateChat::class.java)
                        if (recommendPrivateChat != null) {
                            it.systemHint = recommendPrivateChat.systemHint
                        }
                    }
                }
            }
            msg.message = message
            val receivers = hashSetOf<Long>()
            receivers.add(receiverUid)
            msg.receiverIds = receivers
            // A thrown error jumps to the catch blocks; a null response leaves code null and
            // reaches the final else.
            val mResponse = ApiClient.getApiServiceV2().sendPrivateMsgAny(msg).await()
            val code = mResponse?.status
            if (code != null && code == 0) {
                fragment.sending = false
                // A success without data ends run here, after sending has already been reset.
                val sendResponse = mResponse!!.data ?: return
                // The server's returned content, or empty text if absent, is what gets stored
                // locally and written back into msg below.
                val databaseMessage = sendResponse.content ?: ""
                if (sendResponse.isNeedTencentImSendMessage) {
                    TencentImHelper.getInstance().sendC2CTextMessage2(msg, receiverUid, messageId)
                }
                val functionType = msg.functionType
                // Only these two function types produce a local ChatMessage; a provided msg of
                // another type skips this block but still reaches the statistics and follow-up
                // task.
                if (functionType == "PRIVATE_CHAT" || functionType == "EMOJI_CHAT_MESSAGE") {
                    val chatMessage: ChatMessage
                    if (litaEmoji == null) {
                        // Plain text carries the send bubble; the emoji form puts the serialized
                        // emoji in the seventh argument and uses voiceChatType 1005 instead.
                        chatMessage = ChatMessage(
                            messageId,
                            fragment.sessionManager.getCurrentUserId(),
                            receiverUid,
                            currentTime,
                            databaseMessage,
                            "",
                            "",
                            0L,
                            0,
                            0L,
                            chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
                        )
                    } else {
                        chatMessage = ChatMessage(
                            messageId,
                            fragment.sessionManager.getCurrentUserId(),
                            receiverUid,
                            currentTime,
                            databaseMessage,
                            "",
                            GsonConverter.toJson(litaEmoji),
                            0L,
                            0,
                            0L,
                            voiceChatType = 1005
                        )
                    }
                    // Syncs msg and its TencentMessage to the server text, so the success log
                    // below records the stored content.
                    msg.content = databaseMessage
                    if (msg.message is TencentMessage) {
                        (msg.message as TencentMessage).content = databaseMessage
                    }
                    if (litaEmoji != null) {
                        chatMessage.voiceChatType = 1005
                    }
                    fragment.chatMessageVM.sendMessage(chatMessage)
                }
                if (lastItemData != null) {
                    val voiceChatType = lastItemData.voiceChatType
                    // 1012 logs CHAT_MSG_LOGIN_REPLY and 1013 logs TALENT_GROUP_MSG_USER_REPLY,
                    // both with gap_time; other types log nothing.
                    if (voiceChatType != null && 1012 == voiceChatType) {
                        // Whole seconds, truncated: a last item at 10000 ms and server time 73500
                        // ms gives 63; a null time counts as 0, making the gap the full server
                        // time in seconds.
                        val sendTimeDifferenceSeconds = (ServerClock.getInstance().currentTimeMillis() - (lastItemData.time ?: 0L)) / 1000L
                        val statisticUtils = StatisticUtils("CHAT_MSG_LOGIN_REPLY")
                        statisticUtils.addParam("gap_time", sendTimeDifferenceSeconds.toString())
                        statisticUtils.trackAll()
                    } else if (lastItemData != null) {
                        val voiceChatType = lastItemData.voiceChatType
                        if (voiceChatType != null && 1013 == voiceChatType) {
                            val sendTimeDifferenceSeconds = (ServerClock.getInstance().currentTimeMillis() - (lastItemData.time ?: 0L)) / 1000L
                            val statisticUtils = StatisticUtils("TALENT_GROUP_MSG_USER_REPLY")
                            statisticUtils.addParam("gap_time", sendTimeDifferenceSeconds.toString())
                            statisticUtils.trackAll()
                        }
                    }
                }
                // Later handling runs on ThreadExecutor and gets both the typed and the server
                // text, plus the response wrapped in an ObjectRef holder.
                ThreadExecutor.execute(PrivateMessageSendTask(fragment, functionType, isFastReply, currentTime, messageId, messageString, databaseMessage, isQuickMessage, kotlin.jvm.internal.Ref.ObjectRef<com.caldetia.android.data.model.SendPrivateMsgResponse>().apply { element = sendResponse }))
                LoggerUtils.logSendPrivateMsgApiResult(sendResponse.toString(), msg.toString(), "0", true)
                // Emoji sends log the emoji id; the input is cleared, through a runnable posted to
                // its view, only for non-emoji sends that are not fast replies.
                if (litaEmoji != null) {
                    LoggerUtils.logChatEmoji("chat_page", litaEmoji.id ?: "unknow")
                } else if (!isFastReply) {
                    fragment.binding.messageInput.post(ClearInputRunnable(fragment))
                }
                fragment.sending = false
            } else if (code != null && code == 300001) {
                // Chat limit reached: offer an order dialog instead
                KOLOrderDialog.Launcher.show(fragment.childFragmentManager, fragment.inChatOrderVM.playerDetail.value, MakeOrderSource.CHAT_LIMIT)
                LoggerUtils.logSendPrivateMsgApiResult(mResponse?.msg ?: "unknow", msg.toString(), code.toString(), false)
                fragment.sending = false
                StatisticUtils("CHAT_LIMIT_POPUP_SHOW").trackAll()
            } else if (code != null && code >= 200000 && !TextUtils.isEmpty(mResponse!!.msg)) {
                AppToast.showOnAnyThread(mResponse.msg!!)
                LoggerUtils.logSendPrivateMsgApiResult(mResponse.msg ?: "unknow", msg.toString(), code.toString(), false)
                fragment.sending = false
            } else if (code != null && !TextUtils.isEmpty(mResponse!!.msg)) {
                AppToast.showOnAnyThread(mResponse.msg!!)
                LoggerUtils.logSendPrivateMsgApiResult(mResponse.msg ?: "unknow", msg.toString(), code.toString(), false)
                fragment.sending = false
            } else {
                fragment.sending = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only the typed text is logged, since msg may not be filled in when the error occurs.
            LoggerUtils.logSendPrivateMsgApiResult(
                e.message ?: "unknow",
                messageString,
                "-3",
                false
            )
            fragment.sending = false
        } catch (t: Throwable) {
            t.printStackTrace()
            LoggerUtils.logSendPrivateMsgApiResult(
                t.message ?: "unknow",
                messageString,
                "-4",
                false
            )
            fragment.sending = false
        }
    }
}
