/*
 * Sends one private or emoji chat message to a single receiver through the v2 API, then updates
 * local state from the server's reply. The message object is either the supplied one or a new one
 * whose types depend on the emoji argument. In both cases it is filled with sender, receiver,
 * time, content and id before it is sent. On status 0 the server-returned content replaces the
 * typed text in the local ChatMessage handed to chatMessageVM. The message may also go out through
 * TencentImHelper, reply gaps are logged and the input may be cleared. Other statuses show an
 * order dialog, a toast or nothing, and every path resets isSending to false.
 */
package com.caldetia.android.ui.chat.fragment

import android.text.TextUtils
import clock.ServerClock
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
import app.chat.messaging.TencentImHelper
import java.util.HashSet
import kotlin.jvm.internal.Ref

internal suspend fun ChatHomeFragment.sendMessageRequest(
    msg: VoiceRoomMessage<Any>?,
    currentTime: Long,
    receiverUid: Long,
    messageString: String,
    messageId: String,
    litaEmoji: LitaEmoji?,
    lastItemData: ChatMessageItem?,
    isFastReply: Boolean,
    isQuickMessage: Boolean
) {
    try {
        // A caller-supplied msg keeps its own function and message types. Only a freshly built
        // message picks them from whether litaEmoji is present, and in that case the emoji is
        // serialized to JSON in ext.
        val voiceRoomMessage = msg ?: VoiceRoomMessage<Any>().apply {
            if (litaEmoji == null) {
                functionType = "PRIVATE_CHAT"
                messageType = "CHAT"
            } else {
                functionType = "EMOJI_CHAT_MESSAGE"
                messageType = "EMOJI_CHAT"
                ext = GsonConverter.toJson(litaEmoji)
            }
        }
        // These fields are overwritten even on a supplied msg, so the caller's values for them do
        // not survive.
        voiceRoomMessage.currentTime = currentTime
        voiceRoomMessage.senderId = CurrentUserHelper.getCurrentUserId()
        voiceRoomMessage.receiverId = receiverUid
        voiceRoomMessage.content = messageString
        voiceRoomMessage.messageId = messageId
        // An existing nested message is kept as is. Only when none is set is a TencentMessage
        // built, with the sender number, the current send bubble and chat message type 0.
        if (voiceRoomMessage.message == null) {
            voiceRoomMessage.message = TencentMessage().apply {
                this.senderNo = CurrentUserHelper.getCurrentUserNo()
                this.content = messageString
                this.chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
                this.chatMessageType = 0
                // When replying to an item of voice chat type 1013, its data is parsed as
                // RecommendPrivateChat and its systemHint is copied. A null parse leaves
                // systemHint unset.
                lastItemData?.voiceChatType?.let { voiceChatType ->
                    if (voiceChatType == 1013) {
                        val gson = GsonConverter.fromJson(
                            lastItemData.data,
                            RecommendPrivateChat::class.java
                        )
                        if (gson != null) {
                            this.systemHint = gson.systemHint
                        }
                    }
                }
            }
        }

        // receiverIds always holds exactly one id, the same receiverUid set on receiverId above.
        val sets = HashSet<Long>()
        sets.add(receiverUid)
        voiceRoomMessage.receiverIds = sets
        val result =
            ApiClient.apiServiceV2.sendPrivateMsgAny(voiceRoomMessage).await()
        // A null result gives a null status and falls to the final else branch, which only resets
        // isSending.
        val status = result?.status
        if (status != null && status == 0) {
            isSending = false
            // With status 0 but no data the function returns here and skips the local echo and all
            // logging; isSending was already cleared on the line above.
            val sendPrivateMsgResponse = result.data ?: return
            // healthyMessage is the server's version of the text and is the empty string when the
            // server sends none.
            val healthyMessage = sendPrivateMsgResponse.content ?: ""
            if (sendPrivateMsgResponse.isNeedTencentImSendMessage) {
                TencentImHelper.getInstance().sendC2CTextMessage2(voiceRoomMessage, receiverUid, messageId)
            }

            // The check reads functionType, so a supplied msg with any other function type still
            // reaches the server but is never passed to chatMessageVM.
            val messageType = voiceRoomMessage.functionType
            // Only private chat and emoji chat messages are passed to the chat message view model
            if (messageType == "PRIVATE_CHAT" || messageType == "EMOJI_CHAT_MESSAGE") {
                // Plain messages carry the send bubble JSON. Emoji messages instead carry the
                // emoji JSON in place of the second empty string, and voice chat type 1005.
                val chatMessage = if (litaEmoji == null) {
                    ChatMessage(
                        messageId,
                        sessionManager.getCurrentUserId(),
                        receiverUid,
                        currentTime,
                        healthyMessage,
                        "",
                        "",
                        0L,
                        0,
                        0L,
                        chatBubble = ChatBubbleManager.getInstance().getSendBubbleJson()
                    )
                } else {
                    val litaEmojiJson = GsonConverter.toJson(litaEmoji)
                    ChatMessage(
                        messageId,
                        sessionManager.getCurrentUserId(),
                        receiverUid,
                        currentTime,
                        healthyMessage,
                        "",
                        litaEmojiJson,
                        0L,
                        0,
                        0L,
                        voiceChatType = 1005
                    )
                }
                // Replace the sent content with the content returned by the server
                voiceRoomMessage.content = healthyMessage
                if (voiceRoomMessage.message is TencentMessage) {
                    (voiceRoomMessage.message as TencentMessage).content = healthyMessage
                }

                if (litaEmoji != null) {
                    chatMessage.voiceChatType = 1005
                }

                chatMessageVM.sendMessage(chatMessage)
            }

            // Report the reply gap in seconds for login-reply and talent-group messages
            lastItemData?.voiceChatType?.let { lastVoiceChatType ->
                if (lastVoiceChatType == 1012) {
                    // Example: with server time 1,000,000 ms and item time 940,000 ms the logged
                    // gap is "60". Integer division truncates, and a null item time counts from 0.
                    LoggerUtils.logPushTalentMsgReplySend(
                        ((ServerClock.getInstance()
                            .currentTimeMillis() - (lastItemData.time ?: 0L)) / 1000).toString()
                    )
                } else if (lastItemData.voiceChatType == 1013) {
                    LoggerUtils.logPushTalentMsgGroupReplySend(
                        ((ServerClock.getInstance()
                            .currentTimeMillis() - (lastItemData.time ?: 0L)) / 1000).toString()
                    )
                }
            }

            // The log task runs on ThreadExecutor rather than in this coroutine and receives the
            // response wrapped in a Ref.ObjectRef.
            ThreadExecutor.execute(
                SendMessageLogTask(
                    this,
                    messageType,
                    isFastReply,
                    currentTime,
                    messageId,
                    messageString,
                    healthyMessage,
                    isQuickMessage,
                    Ref.ObjectRef<Any>().apply { element = sendPrivateMsgResponse }
                )
            )

            LoggerUtils.logSendPrivateMsgApiResult(sendPrivateMsgResponse.toString(), voiceRoomMessage.toString(), "0", true)
            if (litaEmoji != null) {
                LoggerUtils.logChatEmoji(
                    "chat_page", litaEmoji?.id
                        ?: "unknow"
                )
            } else if (!isFastReply) {
                // Fast replies and emoji sends leave the input text untouched. Otherwise clearing
                // is posted to the input view's message queue.
                binding.messageInput.post(ClearInputTask(this))
            }
            isSending = false
        } else {
            // Status 300001 opens the order dialog for the chat player with source CHAT_LIMIT and
            // records a popup statistic instead of showing a toast.
            if (status != null && status == 300001) {
                KOLOrderDialog.Launcher.show(
                    childFragmentManager, inChatOrderVM.playerDetail.value,
                    MakeOrderSource.CHAT_LIMIT
                )
                LoggerUtils.logSendPrivateMsgApiResult(result.msg ?: "unknow", voiceRoomMessage.toString(), status.toString(), false)
                isSending = false
                // Display popup window statistics
                val chatLimitPopupShowStatistic =
                    StatisticUtils("CHAT_LIMIT_POPUP_SHOW")
                chatLimitPopupShowStatistic.trackAll()
                return
            }

            // This check comes after the 300001 branch, so that status never reaches it. Example:
            // status 200500 with msg "x" toasts "x", logs and returns.
            if (status != null && status >= 200000 && !TextUtils.isEmpty(result.msg)) {
                AppToast.showOnAnyThread(result.msg)
                LoggerUtils.logSendPrivateMsgApiResult(result.msg ?: "unknow", voiceRoomMessage.toString(), status.toString(), false)
                isSending = false
                return
            }

            // Statuses below 200000 with a message are also shown; with no message nothing is
            // shown and isSending is still reset.
            if (status != null && !TextUtils.isEmpty(result.msg)) {
                AppToast.showOnAnyThread(result.msg)
                LoggerUtils.logSendPrivateMsgApiResult(result.msg ?: "unknow", voiceRoomMessage.toString(), status.toString(), false)
                isSending = false
                return
            }
            isSending = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions are logged with status "-3" and the raw messageString, because
        // voiceRoomMessage is only in scope inside the try block.
        LoggerUtils.logSendPrivateMsgApiResult(e.message ?: "unknow", messageString, "-3", false)
        isSending = false
    } catch (t: Throwable) {
        t.printStackTrace()
        LoggerUtils.logSendPrivateMsgApiResult(t.message ?: "unknow", messageString, "-4", false)
        isSending = false
    }
}
