/*
 * Bridges the app and the Tencent IM SDK. login2 signs in and registers mSimpleMsgListener and
 * mConversationListener. Valid JSON from C2C text or custom messages reaches onReceiveMessage,
 * which leaves the main thread and reads the VoiceRoomMessage envelope. A "private_msg" becomes a
 * ChatMessage through buildChatMessage; a "command_msg" is routed by functionType and messageType
 * to ReceiveCommandMessageHelper, EventBus or UI tasks. The private chat senders pair a local
 * ChatMessage with an envelope posted through ApiRequestCompatHelper, while sendTextMessageTo and
 * sendC2CTextMessage2 go straight to the SDK. loginSuccess gates history loading, and
 * conversationIds with syncConversationIds hold conversation requests that are replayed when
 * server sync finishes.
 */
package app.chat.messaging

import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.response.single.ApiCallback
import app.response.single.ApiRequest
import clock.ServerClock
import com.android.billingclient.api.z
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldetia.android.MyApplication
import com.caldetia.android.action.ActionOpenGiftShelf
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.Advanced
import com.caldetia.android.data.model.ActionTipMessage
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.ChatMessage
import com.caldetia.android.data.model.ChatMultiTextMsg
import com.caldetia.android.data.model.CompositeSystemMessage
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.ForbidData
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import com.caldetia.android.data.model.GiftNotify
import com.caldetia.android.data.model.GiftStairsUpMessage
import com.caldetia.android.data.model.GlobalBroadcastMessage
import com.caldetia.android.data.model.HomeEnterNotify
import com.caldetia.android.data.model.IdentityVerifyMessage
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.IntimacyChangeMessage
import com.caldetia.android.data.model.KOLMessage
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.MsgColorTip
import com.caldetia.android.data.model.MsgColorTipMessage
import com.caldetia.android.data.model.NobleCommandMessage
import com.caldetia.android.data.model.NobleHomePopup
import com.caldetia.android.data.model.PayVoiceCallOutMessage
import com.caldetia.android.data.model.PayVoiceCallTimeChanged
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.PayVoiceChatStartMessage
import com.caldetia.android.data.model.PlayerRecallLoginMessage
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.PushMSGExposureBody
import com.caldetia.android.data.model.ReceiveCouponMessage
import com.caldetia.android.data.model.RecommendPlayerRoomMessage
import com.caldetia.android.data.model.RecommendPrivateChat
import com.caldetia.android.data.model.RefreshTencentImToken
import com.caldetia.android.data.model.SendQuickMessageBody
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.TencentOrderMessage
import com.caldetia.android.data.model.UserNameplateInfo
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.data.model.VoiceCallDurationBody
import com.caldetia.android.data.model.VoiceRoomBaseMessage
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.socket.CommandMessage
import com.caldetia.android.data.socket.TencentActivityMessage
import com.caldetia.android.data.socket.TencentBlockMessage
import com.caldetia.android.data.socket.TencentFlashOrderMessage
import com.caldetia.android.data.socket.TencentNotifiNumMessage
import com.caldetia.android.data.socket.TencentUserBoxMessage
import com.caldetia.android.data.socket.TencentVipUserMessage
import com.caldetia.android.data.socket.TencentVoiceCallMessage
import com.caldetia.android.event.FlashOrderBannedEvent
import com.caldetia.android.event.GiftShelfUpdateEvent
import com.caldetia.android.event.PayVoiceChatStartEvent
import com.caldetia.android.event.ReceiveAutoGreetMessageEvent
import com.caldetia.android.event.RefreshMassStatusEvent
import com.caldetia.android.event.SVipLevelUpdateEvent
import com.caldetia.android.event.TencentConnectSuccessEvent
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.AppForegroundTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.globalNotification.ActiveNotificationManager
import com.caldetia.android.ui.globalNotification.GlobalNotificationManager
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.messageCenter.ConversationSizeCallback
import com.caldetia.android.ui.netty.MessageType
import com.caldetia.android.ui.netty.OldMessage
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.noble.NobleHomeTask
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.caldetia.android.ui.notification.NotificationType
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.roomguide.RoomGuideManager
import com.caldetia.android.ui.svip.SVipUpgradedHelper
import com.caldetia.android.ui.userCenter.apply.ApplyIdentityTipDialog
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.ReceiveCommandMessageHelper
import com.caldetia.android.ui.utils.ReceiveGiftHelper
import com.caldetia.android.ui.utils.ReceiveMessageHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.utils.ChatBubbleManager
import com.caldetia.android.utils.DataStoreUtils
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.vallavan.action.ActionBean
import org.greenrobot.eventbus.EventBus
import java.util.HashSet
import java.util.UUID

/**
 * Holds the per-login IM state and the SDK listeners. A single shared object is created lazily by
 * the companion's instance().
 */
class TencentImHelper {

    /**
     * Becomes true only in login2's success callback and false on a login failure or in unInit2.
     * loadFirstPageC2CMessages does nothing while it is false.
     */
    var loginSuccess = false
    @JvmField val conversationIds: ArrayList<String> = ArrayList()
    /**
     * Parallel buffer to conversationIds for the Advanced entries given to loadConversations. Both
     * lists are filled in loadConversations and cleared in unInit2 and onSyncServerFinish, so they
     * move as a pair.
     */
    @JvmField val syncConversationIds: ArrayList<Advanced> = ArrayList()

    /**
     * Deletes the local conversation whose id is "c2c_" followed by userId. The C2C history with
     * the same user is cleared only after that deletion succeeds; if deletion fails, the error is
     * dropped and the history stays.
     */
    fun deleteC2CConversation(userId: String) {
        V2TIMManager.getConversationManager().deleteConversation("c2c_$userId",
            object : V2TIMCallback {
                override fun onSuccess() {
                    V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, com.android.billingclient.api.x_2())
                }

                override fun onError(i: Int, s: String?) {
                }
            })
    }

    /**
     * Single entry for every pushed JSON payload; method and tencentMsgId only feed the logs. The
     * envelope decides the path, and each branch then parses json a second time with a TypeToken
     * for its own payload class. Any exception below, including a failed !! assertion, is caught
     * at the end and logged with the raw json, so a bad push never reaches the caller.
     */
    fun onReceiveMessage(json: String, method: String, tencentMsgId: String?) {
        // On the main thread the work is re-queued on the executor with the same arguments and
        // this call returns. Parsing and the database lookup in buildChatMessage therefore run on
        // a background thread, and they run only once.
        if (ThreadExecutor.isMainThread()) {
            ThreadExecutor.execute { onReceiveMessage(json, method, tencentMsgId) }
            return
        }
        try {
            LitaLogger.d(
                TAG,
                "onReceiveMessage text : $json  method : $method  tencentMsgId : $tencentMsgId"
            )
            // Parsed without a payload type just to read the routing fields. Unparseable json ends
            // handling here silently.
            val pushMessage =
                GsonConverter.fromJson(json, VoiceRoomMessage::class.java) ?: return
            val pushMessageId = pushMessage.messageId
            // A push without messageId is dropped before the structured log. Duplicate detection
            // in buildChatMessage looks stored messages up by that id.
            if (TextUtils.isEmpty(pushMessageId)) {
                return
            }
            val sourceType = pushMessage.sourceType
            val receiverId = pushMessage.receiverId
            val senderId = pushMessage.senderId
            val receiverIdStr = receiverId.toString()
            val senderIdStr = senderId.toString()
            val currentTime = pushMessage.currentTime
            val currentTimeStr = currentTime.toString()

            // Logged before the version check, so pushes filtered out below are still recorded.
            LoggerUtils.logTencentImReceiveMessage(
                method,
                tencentMsgId,
                pushMessage.functionType,
                pushMessageId,
                pushMessage.sourceType,
                receiverIdStr,
                senderIdStr,
                currentTimeStr,
                pushMessage.content,
                sourceType
            )

            val headers = pushMessage.headers
            // Headers are optional: without them the push is accepted. Headers whose
            // isSuitableVersion is false drop the push, for private and command messages alike.
            if (headers != null && !headers.isSuitableVersion) {
                return
            }

            // Chat content is converted and handed to ReceiveMessageHelper; it may then vibrate
            // and announce an auto greeting. The branch ends with return, so a private message
            // never reaches command handling.
            if ("private_msg" == sourceType) {
                // true asks buildChatMessage to skip messages already stored in the local database
                // and to run its live-receive side effects. null means a duplicate, a failed
                // parse, or a function type it does not turn into a message.
                val v1ChatMessage = buildChatMessage(json, pushMessage, true) ?: return
                // buildChatMessage copies messageId from the envelope, which was already checked
                // above. This second check guards the converted object and logs the raw json with
                // the server time when the id is empty.
                if (TextUtils.isEmpty(v1ChatMessage.messageID)) {
                    val now = ServerClock.getInstance().now()
                    LoggerUtils.logChatMsgMessageIdEmpty(now, json)
                    return
                }
                // The message is delivered before the vibration rules run, so delivery never
                // depends on them.
                ReceiveMessageHelper.onReceiveMessage(v1ChatMessage, 4)

                // A missing LOGIN_TIME never vibrates, and a stored 0 vibrates for any message. A
                // positive value vibrates only for messages strictly newer than it: with
                // LOGIN_TIME 1000, a message at 999 or 1000 stays silent and one at 1001 vibrates.
                // Messages the current user sent never vibrate.
                val loginTime = DataStoreUtils.getLong("LOGIN_TIME")
                val messageTime = v1ChatMessage.time
                val currentUserId = CurrentUserHelper.getCurrentUserId()
                val senderUserId = v1ChatMessage.senderUserId
                if (loginTime != null) {
                    val beforeLogin = loginTime == 0L
                    val afterLogin = loginTime > 0L && messageTime != null && messageTime > loginTime
                    if ((beforeLogin || afterLogin) && currentUserId != senderUserId) {
                        vibrate()
                    }
                }

                // An "autoGreet" header from another user raises ReceiveAutoGreetMessageEvent and
                // a log entry. The same header on the user's own message is ignored.
                if (headers != null && "autoGreet" == headers.autoGreet) {
                    if (senderUserId != currentUserId) {
                        EventBus.getDefault().post(ReceiveAutoGreetMessageEvent(senderUserId))
                        LoggerUtils.logTalentAutoGreetingReceive()
                    }
                }
                return
            }

            // Any sourceType other than "private_msg" and "command_msg" is ignored.
            if ("command_msg" != sourceType) return

            val functionType = pushMessage.functionType
            val messageType = pushMessage.messageType
            // One CommandMessage and DataBean serve every branch. Each branch fills the fields it
            // needs, sets a numeric type and hands the message to ReceiveCommandMessageHelper;
            // branches that post events or open UI leave it unused.
            val commandMessage = CommandMessage()
            commandMessage.messageId = pushMessage.messageId
            val commandData = CommandMessage.DataBean()
            commandMessage.data = commandData

            // Branches are tested top to bottom and the first match wins. An earlier branch with
            // fewer conditions therefore takes precedence over a later, narrower one on the same
            // functionType. A push that matches nothing is dropped with no further logging.
            when {
                "UNBLOCK" == functionType || "BLOCK" == functionType -> {
                    // BLOCK and UNBLOCK both become type 3. The direction travels in blocked,
                    // copied from the payload's isBlocked.
                    val blockPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentBlockMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentBlockMessage>>() {}.type
                    ) ?: return
                    val blockData = blockPush.message ?: return
                    commandData.blocked = blockData.isBlocked
                    commandData.userId = blockData.userId
                    commandMessage.type = 3
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "RETURNED" == functionType && "LOTTERY" == messageType -> {
                    // Carries only the messageId; no payload is parsed.
                    commandMessage.type = 26
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "RECEIVED" == functionType -> {
                    // Only PHONE_CALL and FRIEND_PHONE_CALL produce work here. Any other
                    // messageType with RECEIVED ends without effect.
                    if ("PHONE_CALL" == messageType) {
                        // Every caller and stream field is copied into the DataBean before
                        // dispatch as type 5, so whoever handles the command never needs the raw
                        // json.
                        val voiceCallPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentVoiceCallMessage>>(
                            json,
                            object : TypeToken<VoiceRoomBaseMessage<TencentVoiceCallMessage>>() {}.type
                        ) ?: return
                        val voiceCallData = voiceCallPush.message ?: return
                        commandData.userId = voiceCallData.userId
                        commandData.senderNickName = voiceCallData.senderNickName
                        commandData.callId = voiceCallData.callId
                        commandData.senderAvatar = voiceCallData.senderAvatar
                        commandData.streamChannel = voiceCallData.streamChannel
                        commandData.streamToken = voiceCallData.streamToken
                        commandData.senderCountryName = voiceCallData.senderCountryName
                        commandData.setSenderIsPlayer(voiceCallData.isSenderIsPlayer)
                        commandData.senderImUid = voiceCallData.senderImUid
                        commandData.timestamp = voiceCallData.timestamp
                        commandMessage.type = 5
                        ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                    } else if ("FRIEND_PHONE_CALL" == messageType) {
                        // The friend call invitation is parsed with a nullable result. A missing
                        // payload, a timed-out invitation or an app in the background produces
                        // nothing.
                        val payVoicePush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceChatInfo>>(
                            json,
                            object : TypeToken<VoiceRoomBaseMessage<PayVoiceChatInfo>>() {}.type
                        )
                        val message = payVoicePush?.message
                        if (message != null && !message.isTimeOut && AppUtils.isAppForeground()) {
                            // The payload is marked with voice chat type 2 and status 1 before
                            // anyone receives it.
                            message.setVoiceChatType(2)
                            message.setVoiceChatStatus(1)
                            val matchType = message.matchType
                            // A non-empty matchType counts as a received match for a user on a
                            // first login.
                            if (!TextUtils.isEmpty(matchType)) {
                                val currentUserHelper = CurrentUserHelper
                                if (currentUserHelper.isNewUserFirstLogin()) {
                                    currentUserHelper.onReceiveMatchUser()
                                }
                            }
                            // A call can start at once only when no floating chat, active call or
                            // floating video room is on screen. Otherwise the payload goes to
                            // MessageTask on the UI thread after 300 ms.
                            val canStartFloatChat = !FloatChatPresenter.isShowing &&
                                !VoiceChatFlags.isCalling &&
                                !FloatingVideoRoomView.isRoomShowing()
                            if (canStartFloatChat) {
                                // Delivered as an in-process broadcast of
                                // FloatChatPresenter.ACTION_CALL with the payload under "data".
                                // MyApplication.instance must exist; otherwise the !! throws and
                                // the outer catch logs it.
                                val startIntent = Intent(FloatChatPresenter.ACTION_CALL)
                                startIntent.putExtra("data", message)
                                startIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                val localBroadcastManager =
                                    LocalBroadcastManager.getInstance(MyApplication.instance!!)
                                localBroadcastManager.sendBroadcast(startIntent)
                            } else {
                                ThreadExecutor.runOnUIDelay(
                                    MessageTask(message, 0),
                                    300L
                                )
                            }
                        }
                    }
                }

                "VOICE_CALL_LINE_BUSY" == functionType -> {
                    // The six call-state branches from here on accept only PHONE_CALL and
                    // FRIEND_PHONE_CALL; any other messageType ends handling.
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    // Line busy goes out as type 9 with the sender's user id and IM uid, taken
                    // from the envelope rather than from a payload.
                    commandData.userId = senderId
                    commandData.senderImUid = pushMessage.senderImUid
                    commandMessage.type = 9
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "RECEIVE_ACCEPT_VOICE_CALL" == functionType -> {
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    // Acceptance carries no user fields; type 6 with the messageId is all that is
                    // passed on.
                    commandMessage.type = 6
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "RECEIVE_REFUSE_VOICE_CALL" == functionType -> {
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    // Refusal and the caller's cancel below both become type 7 with the same
                    // fields, so the type alone does not tell them apart.
                    commandData.userId = senderId
                    commandData.senderImUid = pushMessage.senderImUid
                    commandMessage.type = 7
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "VOICE_CALL_CALLER_CANCEL" == functionType -> {
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    commandData.userId = senderId
                    commandData.senderImUid = pushMessage.senderImUid
                    commandMessage.type = 7
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "VOICE_CALL_CALLER_CLOSE" == functionType -> {
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    // Caller hang-up (type 11) and receiver hang-up (type 12) carry the same
                    // sender fields; only the type differs.
                    commandData.userId = senderId
                    commandData.senderImUid = pushMessage.senderImUid
                    commandMessage.type = 11
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "VOICE_CALL_RECEIVER_CLOSE" == functionType -> {
                    if ("PHONE_CALL" != messageType &&
                        "FRIEND_PHONE_CALL" != messageType
                    ) {
                        return
                    }
                    commandData.userId = senderId
                    commandData.senderImUid = pushMessage.senderImUid
                    commandMessage.type = 12
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "START_VOICE" == functionType && "FRIEND_PHONE_CALL" == messageType -> {
                    // sign and streamChannel are asserted non-null. A payload missing either
                    // throws inside the try, is only logged, and no event is posted.
                    val startPush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceChatStartMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PayVoiceChatStartMessage>>() {}.type
                    )
                    val startMessage = startPush?.message
                    if (startMessage != null) {
                        EventBus.getDefault().post(
                            PayVoiceChatStartEvent(
                                startMessage.sign!!,
                                startMessage.streamChannel!!
                            )
                        )
                    }
                }

                "FRIEND_PHONE_CALL" == messageType && "TIME_CHANGE" == functionType -> {
                    // A time change is posted only when the payload's userId is the current user;
                    // others are dropped.
                    val timeChangePush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceCallTimeChanged>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PayVoiceCallTimeChanged>>() {}.type
                    )
                    val timeChanged = timeChangePush?.message
                    if (timeChanged != null) {
                        if (timeChanged.userId == CurrentUserHelper.getCurrentUserId()) {
                            EventBus.getDefault().post(timeChanged)
                        }
                    }
                }

                "FRIEND_PHONE_CALL" == messageType && "TIME_OUT" == functionType -> {
                    // TIME_OUT and MONEY_OUT share PayVoiceCallOutMessage. timeOutType is set to
                    // the functionType string, so one subscriber can tell "TIME_OUT" from
                    // "MONEY_OUT".
                    val timeOutPush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceCallOutMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PayVoiceCallOutMessage>>() {}.type
                    )
                    val timeOutMessage = timeOutPush?.message
                    if (timeOutMessage != null) {
                        timeOutMessage.timeOutType = functionType
                        EventBus.getDefault().post(timeOutMessage)
                    }
                }

                "FRIEND_PHONE_CALL" == messageType && "MONEY_OUT" == functionType -> {
                    val moneyOutPush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceCallOutMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PayVoiceCallOutMessage>>() {}.type
                    )
                    val moneyOutMessage = moneyOutPush?.message
                    if (moneyOutMessage != null) {
                        moneyOutMessage.timeOutType = functionType
                        EventBus.getDefault().post(moneyOutMessage)
                    }
                }

                "NEW" == functionType && "INTERACTIVE" == messageType -> {
                    // unreadNotifyNum is copied from the payload and passed on as type 14.
                    val notifyPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentNotifiNumMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentNotifiNumMessage>>() {}.type
                    ) ?: return
                    val notifyData = notifyPush.message ?: return
                    commandData.unreadNotifyNum = notifyData.unreadNotifyNum
                    commandMessage.type = 14
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "SUCCESS" == functionType && "RECHARGE" == messageType -> {
                    // Recharge success (15), chat limit (16) and the rating request (19) carry
                    // only the messageId.
                    commandMessage.type = 15
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "CHAT_LIMITTED" == functionType && "IM" == messageType -> {
                    commandMessage.type = 16
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "VIP_CHANGED" == functionType && "USER" == messageType -> {
                    // The source and destination levels, change time, change type and userId
                    // travel together as type 17.
                    val vipUserPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentVipUserMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentVipUserMessage>>() {}.type
                    ) ?: return
                    val vipUserData = vipUserPush.message ?: return
                    commandData.destLevel = vipUserData.destLevel
                    commandData.chgTime = vipUserData.chgTime
                    commandData.chgType = vipUserData.chgType
                    commandData.destLevel = vipUserData.destLevel
                    commandData.srcLevel = vipUserData.srcLevel
                    commandData.userId = vipUserData.userId
                    commandMessage.type = 17
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "HEAD_BOX_CHANGED" == functionType && "USER" == messageType -> {
                    // boxId and userId travel as type 18.
                    val userBoxPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentUserBoxMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentUserBoxMessage>>() {}.type
                    ) ?: return
                    val userBoxData = userBoxPush.message ?: return
                    commandData.boxId = userBoxData.boxId
                    commandData.userId = userBoxData.userId
                    commandMessage.type = 18
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "ASK_POSITIVE_RATING" == functionType && "SYSTEM" == messageType -> {
                    commandMessage.type = 19
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "NEW" == functionType && "FLASH_ORDER" == messageType -> {
                    // The three flash order branches parse the same TencentFlashOrderMessage. A
                    // new order sends matchId as type 20, a grabbed order adds the player id as
                    // type 21, and an automatic cancel sends matchId as type 22.
                    val flashPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentFlashOrderMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentFlashOrderMessage>>() {}.type
                    ) ?: return
                    val flashData = flashPush.message ?: return
                    commandData.matchId = flashData.matchId
                    commandMessage.type = 20
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "GRABBED" == functionType && "FLASH_ORDER" == messageType -> {
                    val grabbedPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentFlashOrderMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentFlashOrderMessage>>() {}.type
                    ) ?: return
                    val grabbedData = grabbedPush.message ?: return
                    commandData.matchId = grabbedData.matchId
                    commandData.player = grabbedData.playerId
                    commandMessage.type = 21
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "AUTO_CANCELLED" == functionType && "FLASH_ORDER" == messageType -> {
                    val cancelPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentFlashOrderMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentFlashOrderMessage>>() {}.type
                    ) ?: return
                    val cancelData = cancelPush.message ?: return
                    commandData.matchId = cancelData.matchId
                    commandMessage.type = 22
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "PROFILE_UPDATED" == functionType && "USER" == messageType -> {
                    // Profile update (24), coupon receipt (25), skill approval (4) and chat status
                    // change (27) carry only the messageId.
                    commandMessage.type = 24
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "RECEIVED" == functionType && "COUPON" == messageType -> {
                    commandMessage.type = 25
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "APPROVED" == functionType && "USER_SKILL" == messageType -> {
                    commandMessage.type = 4
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "CHAT_STATUS_CHANGED" == functionType -> {
                    commandMessage.type = 27
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "STATUS_CHANGED" == functionType && "PLAY_ORDER" == messageType -> {
                    // Order status changes bypass ReceiveCommandMessageHelper and only post
                    // UpdateOrderEvent.
                    EventBus.getDefault().post(UpdateOrderEvent())
                }

                "ACTIVE" == messageType -> {
                    // Any "ACTIVE" messageType not caught earlier lands here. functionType "ON"
                    // gives type 1; every other value, including null, gives type 2.
                    val activePush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentActivityMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<TencentActivityMessage>>() {}.type
                    ) ?: return
                    val activeData = activePush.message ?: return
                    commandData.player = activeData.player
                    commandMessage.type = if ("ON" == functionType) 1 else 2
                    ReceiveCommandMessageHelper.handlePushMessage(commandMessage)
                }

                "LOGIN" == functionType -> {
                    // The ForbidData payload opens the login screen over the top activity with
                    // LoginSource.ACCOUNT_FORBID.
                    val forbidPush = GsonConverter.fromJson<VoiceRoomBaseMessage<ForbidData>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<ForbidData>>() {}.type
                    ) ?: return
                    val forbidData = forbidPush.message ?: return
                    ActivityUtil.startLoginActivity(
                        ActivityUtils.getTopActivity(),
                        LoginSource.ACCOUNT_FORBID,
                        forbidData,
                        "tencent im receive LOGIN message"
                    )
                }

                "NAMEPLATE_CHANGED" == functionType && "USER" == messageType -> {
                    // Nameplate changes update the cached current user directly; nothing is
                    // dispatched.
                    val nameplatePush = GsonConverter.fromJson<VoiceRoomBaseMessage<UserNameplateInfo>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<UserNameplateInfo>>() {}.type
                    ) ?: return
                    val nameplateData = nameplatePush.message ?: return
                    CurrentUserHelper.updateCurrentNameplateInfo(nameplateData)
                }

                "HOME_NOBLE" == functionType && "NOBLE" == messageType -> {
                    // Noble home popups are ignored while logged out. Otherwise they are queued in
                    // DialogOrderlyTask rather than shown at once.
                    val nobleLoggedIn = CurrentUserHelper.isLogin()
                    if (!nobleLoggedIn) return
                    val noblePush = GsonConverter.fromJson<VoiceRoomBaseMessage<NobleHomePopup>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<NobleHomePopup>>() {}.type
                    ) ?: return
                    val nobleData = noblePush.message ?: return
                    DialogOrderlyTask.instance.submit(NobleHomeTask(nobleData))
                }

                "NOBLE_LEVEL_CHANGED" == functionType && "USER" == messageType -> {
                    // Both the payload and its nobleInfo are needed; if either is missing,
                    // handling ends without an update.
                    val nobleChangedPush = GsonConverter.fromJson<VoiceRoomBaseMessage<NobleCommandMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<NobleCommandMessage>>() {}.type
                    ) ?: return
                    val nobleChangedData = nobleChangedPush.message ?: return
                    val nobleInfo = nobleChangedData.nobleInfo ?: return
                    CurrentUserHelper.updateNobleInfo(nobleInfo)
                }

                "STATE_UPDATE" == functionType && "GIFT_SHELF" == messageType -> {
                    EventBus.getDefault().post(GiftShelfUpdateEvent())
                }

                "BLOCK_USER" == functionType && "FLASH_ORDER" == messageType -> {
                    // Posted only when the payload carries a matchId; toast is passed as it is and
                    // may be null.
                    val blockUserPush = GsonConverter.fromJson<VoiceRoomBaseMessage<FlashOrderMatchResult>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<FlashOrderMatchResult>>() {}.type
                    )
                    val blockUserResult = blockUserPush?.message
                    if (blockUserResult != null && blockUserResult.matchId != null) {
                        EventBus.getDefault().post(
                            FlashOrderBannedEvent(
                                blockUserResult.matchId,
                                blockUserResult.toast
                            )
                        )
                    }
                }

                "SVIP_CHG" == functionType && "SVIP" == messageType -> {
                    val svipPush = GsonConverter.fromJson<VoiceRoomBaseMessage<SVipLevelUpdateEvent>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<SVipLevelUpdateEvent>>() {}.type
                    ) ?: return
                    val svipData = svipPush.message ?: return

                    // The first SVIP level opens the "get" dialog, any later change the "up" dialog
                    var openSimpleDialog = true
                    // The cached level is read before it is overwritten, so "up" is chosen only
                    // when the user already had an SVIP level. A push for another user leaves the
                    // cached user untouched and keeps "get". Cached level 0 with pushed level 3
                    // gives "get"; cached 2 with pushed 3 gives "up".
                    val svipUserId = svipData.userId
                    if (svipUserId != null && CurrentUserHelper.getCurrentUserId() == svipUserId.toLong()) {
                        val currentUser = CurrentUserHelper.getCurrentUser()
                        if (currentUser != null) {
                            if (currentUser.svipLevel.toInt() > 0) {
                                openSimpleDialog = false
                            }
                            currentUser.svipLevel = svipData.svipLevel
                            CurrentUserHelper.updateCurrentUser(currentUser)
                        }
                    }
                    // The level config only names the tier in the log. A missing config skips the
                    // log but not the dialog.
                    val vipLevelConfigHelper = VipLevelHelper.getInstance().getSvipConfig(svipData.svipLevel)
                    if (vipLevelConfigHelper != null) {
                        LoggerUtils.logChatOfficialmsgSvipRecive(vipLevelConfigHelper.svipName)
                    }
                    // After the update come the refresh task on the UI thread, the event with the
                    // payload, and then the dialog. The event is posted before openType is
                    // assigned.
                    ThreadExecutor.runOnUI(VoiceRoomRefreshTask())
                    EventBus.getDefault().post(svipData)
                    val openType = if (openSimpleDialog) "get" else "up"
                    svipData.openType = openType
                    SVipUpgradedHelper.instance.startSVipUpgradedDialog(svipData)
                }

                "PLAYER" == messageType && "IDENTITY_VERIFY" == functionType -> {
                    // Shown through the UI thread because this method runs on a background thread.
                    ThreadExecutor.runOnUI { ApplyIdentityTipDialog.show() }
                }

                "MASS_SENDING" == messageType && "MASS_SENDING_STATUS_CHG" == functionType -> {
                    EventBus.getDefault().post(RefreshMassStatusEvent())
                }

                "SIMPLE_CONTENT_MSG" == functionType && "GLOBAL_BROADCAST" == messageType -> {
                    // A missing payload ends handling; otherwise ActiveNotificationManager shows
                    // it.
                    val broadcastPush = GsonConverter.fromJson<VoiceRoomBaseMessage<GlobalBroadcastMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<GlobalBroadcastMessage>>() {}.type
                    )
                    val broadcastMessage = broadcastPush?.message ?: return
                    ActiveNotificationManager.showGlobalMessage(broadcastMessage)
                }

                "HOME_ENTER_NOTIFY" == functionType &&
                    "ROOM_CELEBRATION" == messageType -> {
                    val enterPush = GsonConverter.fromJson<VoiceRoomBaseMessage<HomeEnterNotify>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<HomeEnterNotify>>() {}.type
                    )
                    val enterNotify = enterPush?.message ?: return
                    if (!enterNotify.isShowCelebrationEnter()) return
                    // Nothing happens unless isShowCelebrationEnter is true. Each batchKey is
                    // shown once: the last key is stored and an equal key is skipped. Stored "A"
                    // with incoming "A" does nothing; incoming "B" posts the notice and stores
                    // "B"; with nothing stored, it posts and stores.
                    val batchKey = enterNotify.batchKey
                    val lastBatchKey = DataStoreUtils.getString(
                        "HOME_CELEBRATION_BATCHKEY"
                    )
                    if (TextUtils.isEmpty(lastBatchKey) || lastBatchKey != batchKey) {
                        EventBus.getDefault().post(enterNotify)
                        DataStoreUtils.putString(
                            "HOME_CELEBRATION_BATCHKEY",
                            batchKey
                        )
                    }
                }

                "VOICE_ROOM" == messageType &&
                    "CV_GUIDE_POPUP_V1" == functionType -> {
                    // A CV guide popup needs the app in the foreground, must not already have been
                    // shown today according to BEST_PARTNER_ACTIVITY_SHOW_TIME, and needs popup ==
                    // true. A null popup counts as false.
                    AppForegroundTracker.getInstance()
                    if (!AppForegroundTracker.isInForeground()) return
                    if (TimeUtil.isToday(DataStoreUtils.getLong("BEST_PARTNER_ACTIVITY_SHOW_TIME"))) return
                    val cvGuidePush = GsonConverter.fromJson<VoiceRoomBaseMessage<CVGuidePopupInfo>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<CVGuidePopupInfo>>() {}.type
                    ) ?: return
                    val cvGuideInfo = cvGuidePush.message ?: return
                    if (cvGuideInfo.popup == true) {
                        RoomGuideManager.getInstance()
                        RoomGuideManager.showGuide(cvGuideInfo)
                    }
                }

                "LB_FIRST_SUCCESS" == functionType && "RECHARGE_TASK" == messageType -> {
                    // Runs FirstRechargeFinishTask on the UI thread; no payload is read.
                    ThreadExecutor.runOnUI(FirstRechargeFinishTask())
                }

                "USER_LOGIN" == messageType && "PLAYER_RECALL" == functionType -> {
                    // Needs a payload with a non-empty pic. The payload is then scheduled for the
                    // UI thread after 1000 ms.
                    val playerRecallLoginInfo = GsonConverter.fromJson<VoiceRoomBaseMessage<PlayerRecallLoginMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PlayerRecallLoginMessage>>() {}.type
                    )
                    val playerRecallLoginBean = playerRecallLoginInfo?.message
                    if (playerRecallLoginBean == null ||
                        TextUtils.isEmpty(playerRecallLoginBean.pic)
                    ) return
                    ThreadExecutor.runOnUIDelay(
                        com.appsflyer.internal.e_2(playerRecallLoginBean, 1),
                        1000L
                    )
                }

                "PLAY_ORDER" == messageType &&
                    "NO_REASON_STATE_CHANGE" == functionType -> {
                    // This order state change triggers FirstRechargeRefundTask one second later on
                    // the UI thread.
                    ThreadExecutor.runOnUIDelay(
                        FirstRechargeRefundTask(),
                        1000L
                    )
                }

                "CHAT_LOTTERY" == messageType && "CHAT_LOTTERY_GET_POINT" == functionType -> {
                    // Chat lottery points here and intimacy changes below post the parsed payload
                    // object itself as the event.
                    val chatRelationPush = GsonConverter.fromJson<VoiceRoomBaseMessage<ChatRelation>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<ChatRelation>>() {}.type
                    ) ?: return
                    val chatRelationEvent = chatRelationPush.message ?: return
                    EventBus.getDefault().post(chatRelationEvent)
                }

                "FRIEND" == messageType && "FRIEND_INTIMACY_CHANGE" == functionType -> {
                    val intimacyPush = GsonConverter.fromJson<VoiceRoomBaseMessage<IntimacyChangeMessage>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<IntimacyChangeMessage>>() {}.type
                    ) ?: return
                    val intimacyEvent = intimacyPush.message ?: return
                    EventBus.getDefault().post(intimacyEvent)
                }

                "FRIEND_VOICE_MATCH" == messageType &&
                    "INVITE_PLAYER" == functionType -> {
                    // The invite's type is set to NotificationType.INVITE_PLAYER before it goes to
                    // GlobalNotificationManager. That manager is built from the foreground tracker
                    // and the application's unread tracker and session manager; a null application
                    // instance throws and is logged.
                    val matchInvitePush = GsonConverter.fromJson<VoiceRoomBaseMessage<MatchInvitePlayerNotification>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<MatchInvitePlayerNotification>>() {}.type
                    ) ?: return
                    val matchInviteEvent = matchInvitePush.message ?: return
                    matchInviteEvent.type = NotificationType.INVITE_PLAYER.type
                    GlobalNotificationManager.getInstance(
                        AppForegroundTracker.getInstance(),
                        MyApplication.getInstance()!!.unreadMessageTracker,
                        MyApplication.getInstance()!!.sessionManager
                    ).handleNotification(NotificationType.INVITE_PLAYER, matchInviteEvent)
                }

                "FRIEND_VOICE_MATCH" == messageType &&
                    "SUCCESS" == functionType -> {
                    // A voice match success opens PayVoiceChatActivity from the top activity only
                    // when that activity exists and is neither finishing nor destroyed. Otherwise
                    // the match is dropped.
                    val successPush = GsonConverter.fromJson<VoiceRoomBaseMessage<PayVoiceChatInfo>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<PayVoiceChatInfo>>() {}.type
                    ) ?: return
                    val successEvent = successPush.message ?: return
                    val foregroundActivity = ActivityUtils.getTopActivity()
                    val canOpenVideoRoom = foregroundActivity != null &&
                        !foregroundActivity.isDestroyed &&
                        !foregroundActivity.isFinishing
                    if (!canOpenVideoRoom) return
                    PayVoiceChatActivity.start(foregroundActivity, successEvent)
                }

                "FR_GUIDE_POPUP_V1" == functionType && "VOICE_ROOM" == messageType -> {
                    AppForegroundTracker.getInstance()
                    if (!AppForegroundTracker.isInForeground()) return
                    // Needs the foreground and at least one card. The whole push, not just its
                    // message, is scheduled for the UI thread after 500 ms.
                    val recommendPlayerRoomPush =
                        GsonConverter.fromJson<VoiceRoomBaseMessage<RecommendPlayerRoomMessage>>(
                            json,
                            object : TypeToken<VoiceRoomBaseMessage<RecommendPlayerRoomMessage>>() {}.type
                        )
                    val recommendPlayerRoom = recommendPlayerRoomPush?.message
                    val cancelDelay = recommendPlayerRoom == null ||
                        recommendPlayerRoom.cards == null ||
                        recommendPlayerRoom.cards.isEmpty()
                    if (cancelDelay) return
                    ThreadExecutor.runOnUIDelay(
                        androidx.activity.d_2(recommendPlayerRoomPush, 2),
                        500L
                    )
                }

                "USER" == messageType &&
                    "USER_FAST_REPLY_VERIFY" == functionType -> {
                    // Runs RefreshVerifyTask on the UI thread.
                    ThreadExecutor.runOnUI(RefreshVerifyTask())
                }
            }
        } catch (e: Exception) {
            // An exception ends handling of this push only. The raw json and the exception
            // message, which may be null, are logged and nothing is rethrown.
            LoggerUtils.logChatMsgReceiveException(json, e.message)
        }
    }

    /**
     * Loads the newest page of up to 50 C2C messages with userId, and does nothing before login
     * has succeeded. Results go to HistoryMessageLoader with true, and success is logged with the
     * count, which is 0 for a null or empty list.
     */
    fun loadFirstPageC2CMessages(userId: String) {
        LitaLogger.d(
            TAG,
            "loadFirstPageC2CMessage 11 userId : $userId  isLoginSuccess : $loginSuccess"
        )
        if (!loginSuccess) return
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                LitaLogger.d(
                    TAG,
                    "loadFirstPageC2CMessage 22 userId : $userId  v2TIMMessages : $v2TIMMessages"
                )

                if (v2TIMMessages != null && v2TIMMessages.isNotEmpty()) {
                    // HistoryMessageLoader runs on the executor rather than on the SDK callback
                    // thread.
                    ThreadExecutor.execute(HistoryMessageLoader(this@TencentImHelper, v2TIMMessages, true, userId))
                }

                val size = v2TIMMessages?.size ?: 0
                LitaLogger.d(
                    TAG,
                    "loadFirstPageC2CMessage3 33   userId : $userId  size : $size"
                )
                LoggerUtils.logChatHistoryMessageSuccess(userId, size.toString())
            }

            override fun onError(i: Int, s: String?) {
                LoggerUtils.logChatHistoryMessageError(userId, i.toString(), s)
            }
        }
        // userId is the peer, 50 is the page size, and null is the last message to page from.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            userId,
            50,
            null,
            v2TIMValueCallback
        )
    }

    /**
     * Logs out of Tencent IM when the user logs out of the app; the next login2 logs in again.
     */
    fun unInit2() {
        // State is cleared before the asynchronous logout starts. A later onSyncServerFinish then
        // finds no buffered ids, and history loading stops at once. The logout result is only
        // logged.
        loginSuccess = false
        conversationIds.clear()
        syncConversationIds.clear()
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LitaLogger.d(TAG, "logout onSuccess()")
            }

            override fun onError(code: Int, error: String?) {
                LitaLogger.d(TAG, "logout onError() code : $code desc : $error")
            }
        })
    }

    /**
     * Tells [callback], on the main thread, whether the current user has sent a message to
     * [peerId]; the local chat database is read on a background thread.
     */
    fun checkSent(peerId: Long?, callback: (Boolean) -> Unit) {
        // The database read runs on the executor and the result returns through the UI thread. On
        // error the callback is never invoked.
        ThreadExecutor.execute(SentMessageChecker(peerId, object : ResultCallback2<Boolean> {
            override fun onResult(result: Boolean) {
                ThreadExecutor.runOnUI { callback(result) }
            }

            override fun onError(error: Throwable) {
            }
        }))
    }

    // The companion's senders, for the callers that reach them through getInstance().
    fun loadAllUnreadMessageCount() = Companion.loadAllUnreadMessageCount()

    fun clearC2CUnreadCount(msgId: String) = Companion.clearC2CUnreadCount(msgId)

    /**
     * The receiverId given here arrives in the companion as its timeout parameter. Its string form
     * is passed to the SDK as the receiving user id.
     */
    fun sendC2CTextMessage2(message: VoiceRoomMessage<*>, receiverId: Long, msgId: String) =
        Companion.sendC2CTextMessage2(message, receiverId, msgId)

    fun sendPrivateChatText(receiveId: Long?, content: String) = Companion.sendPrivateChatText(receiveId, content)

    fun sendTextMessageTo(text: String, userId: String) = Companion.sendTextMessageTo(text, userId)

    fun sendQuickMessage(messageText: String, orderStatus: String?, playerId: Long?, skillBrickId: Long?, orderTaskId: String?) =
        Companion.sendQuickMessage(messageText, orderStatus, playerId, skillBrickId, orderTaskId)

    fun sendVoiceCallMessage(callerUid: Long?, receiverUid: Long?, callId: String, userId: String?) =
        Companion.sendVoiceCallMessage(callerUid, receiverUid, callId, userId)

    fun sendPrivateChatMessageV2(receiveId: Long?, content: String) = Companion.sendPrivateChatMessageV2(receiveId, content)

    /**
     * Requests up to 50 older cloud messages with userId, starting from time. time is in
     * milliseconds and the SDK gets seconds, so 5000 ms becomes 5. Results go to
     * ConversationIdsCallback with this helper and userId.
     */
    fun loadHistoryMessages(time: Long, userId: String) {
        val option = V2TIMMessageListGetOption()
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG)
        option.setUserID(userId)
        option.setCount(50)
        option.setGetTimeBegin(time / 1000L)
        V2TIMManager.getMessageManager().getHistoryMessageList(option, ConversationIdsCallback(this, userId))
    }

    /**
     * Reloads the C2C conversation with userId and hands it on as a changed conversation, as the
     * conversation listener does.
     */
    fun refreshConversation(userId: String) {
        try {
            // Exceptions thrown while making the request are swallowed; errors reported by the SDK
            // are only logged.
            V2TIMManager.getConversationManager().getConversationList(
                listOf("c2c_$userId"),
                object : V2TIMValueCallback<List<V2TIMConversation>> {
                    override fun onSuccess(conversationList: List<V2TIMConversation>?) {
                        ReceiveMessageHelper.getConversationListSuccess(conversationList, null)
                    }

                    override fun onError(code: Int, desc: String?) {
                        LitaLogger.d(TAG, "refreshConversation onError code : $code desc : $desc")
                    }
                })
        } catch (exception: Exception) {
        }
    }

    /**
     * Ids are buffered before the request, so onSyncServerFinish can ask again with from = 2 once
     * the SDK has synced. from, listener and the Advanced list go to ConversationListLoadCallback.
     * Exceptions from the request are swallowed, but the ids stay buffered.
     */
    fun loadConversations(conversationIDList: List<String>, from: Int, isSyncServerFinish: List<Advanced>, listener: ConversationSizeCallback?) {
        LitaLogger.d(
            TAG,
            "000  getConversationListDependIds conversationIDList : $conversationIDList  from : $from isSyncServerFinish :  conversationIDList.size():  ${conversationIDList.size}"
        )
        conversationIds.addAll(conversationIDList)
        syncConversationIds.addAll(isSyncServerFinish)
        try {
            V2TIMManager.getConversationManager().getConversationList(
                conversationIDList,
                ConversationListLoadCallback(this, from, listener, isSyncServerFinish)
            )
        } catch (exception: Exception) {
        }
    }

    /**
     * message is the IM user id and tis the login credential. On success, the conversation and
     * simple message listeners are registered, TencentConnectSuccessEvent is posted and
     * loginSuccess is set. On failure, loginSuccess is cleared and the code is logged.
     * onUserSigExpired calls this again with a fresh credential.
     */
    fun login2(message: String, tis: String?) {
        V2TIMManager.getInstance().login(message, tis,
            object : V2TIMCallback {
                override fun onSuccess() {
                    V2TIMManager.getConversationManager().addConversationListener(mConversationListener)
                    V2TIMManager.getInstance().addSimpleMsgListener(mSimpleMsgListener)
                    EventBus.getDefault().post(TencentConnectSuccessEvent())
                    loginSuccess = true
                    LitaLogger.d(
                        TAG,
                        "login onSuccess()  userId : $message"
                    )
                }

                override fun onError(code: Int, error: String?) {
                    loginSuccess = false
                    LitaLogger.d(
                        TAG,
                        "login onError()  code : $message code : $code desc : $error"
                    )
                }
            })
    }

    /**
     * Sends through the HTTP API rather than the SDK. The envelope gets a new UUID, the server
     * time, messageType "CHAT" and a one-element receiverIds set. Without a current user nothing
     * is sent and callback is never called; a null receiverId throws. The handler receives this
     * helper, callback, envelope, receiver, id and content.
     */
    fun sendVoiceRoomMessage(
        functionType: String,
        receiverId: Long?,
        content: String,
        messageObj: Any?,
        callback: ResultCallback2<*>?
    ) {
        val user = CurrentUserHelper.getCurrentUser() ?: return

        val messageId = UUID.randomUUID().toString()
        val message = VoiceRoomMessage<Any?>().apply {
            currentTime = ServerClock.getInstance().now()
            this.functionType = functionType
            messageType = "CHAT"
            senderId = user.id
            this.receiverId = receiverId!!
            this.content = content
            this.messageId = messageId
            this.message = messageObj
            receiverIds = HashSet<Long>().apply {
                add(receiverId)
            }
        }

        ApiRequestCompatHelper.getInstance().sendRequest(
            SendPrivateMsgApiCall(message),
            SendPrivateMsgCallbackHandler(this, callback, message, receiverId, messageId, content)
        )
    }

    /**
     * Only C2C messages reach onReceiveMessage. Group text and custom messages just call the base
     * implementation and are otherwise ignored.
     */
    val mSimpleMsgListener: V2TIMSimpleMsgListener =
        object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                text: String?
            ) {
                // Empty or non-JSON text is dropped before onReceiveMessage is called. After the
                // emptiness check text is non-null, so the assertion below holds. "C2CTextMessage"
                // only labels the logs.
                if (TextUtils.isEmpty(text)) return
                if (!GsonConverter.isValidityJson(text)) return
                onReceiveMessage(text!!, "C2CTextMessage", msgID)
            }

            override fun onRecvC2CCustomMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                customData: ByteArray?
            ) {
                super.onRecvC2CCustomMessage(msgID, sender, customData)
                if (customData == null) return
                // The custom bytes are decoded with the platform default charset, which is UTF-8
                // on Android. They then pass the same empty and JSON checks as text messages.
                val text = String(customData)
                if (TextUtils.isEmpty(text)) return
                if (!GsonConverter.isValidityJson(text)) return
                onReceiveMessage(text, "C2CCustomMessage", msgID)
            }

            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            }

            override fun onRecvGroupCustomMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                customData: ByteArray?
            ) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            }
        }

    /**
     * Connection events are logged with the SDK code and a state name. Being kicked offline sends
     * the user to the login screen. An expired user signature fetches a new credential through
     * ImTokenRefresher and logs in again.
     */
    val mV2TIMSDKListener: V2TIMSDKListener = object: V2TIMSDKListener() {
        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            LoggerUtils.logTencentImConnectState(code, "onConnectFailed", error ?: "")
            LitaLogger.d(TAG, "mV2TIMSDKListener  onConnectFailed() code : $code  error : $error")
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            LoggerUtils.logTencentImConnectState(0, "onConnectSuccess", "")
            LitaLogger.d(TAG, "mV2TIMSDKListener  onConnectSuccess() ")
        }

        override fun onConnecting() {
            super.onConnecting()
            LoggerUtils.logTencentImConnectState(0, "onConnecting", "")
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
            // The login screen opens over whatever activity is on top, with
            // LoginSource.ERROR_HANDLING and no forbid data.
            ActivityUtil.startLoginActivity(ActivityUtils.getTopActivity(), LoginSource.ERROR_HANDLING, null, "tencent im onKickedOffline")
            LoggerUtils.logTencentImConnectState(0, "onKickedOffline", "")
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            LoggerUtils.logTencentImConnectState(0, "onUserSigExpired", "")
            ApiRequestCompatHelper.getInstance().sendRequest(ImTokenRefresher(), object : ApiCallback<RefreshTencentImToken>() {
                override fun onResponse(httpResponse: HttpResponse<RefreshTencentImToken>?) {
                    // A null response or missing data ends the refresh without a new login. The
                    // current user id, turned into a string, serves as the IM user id.
                    if (httpResponse == null) return
                    val result = httpResponse.data ?: return
                    login2("" + CurrentUserHelper.getCurrentUserId(), result.tis)
                }
            })
        }
    }

    val mConversationListener: V2TIMConversationListener = object : V2TIMConversationListener() {
        override fun onSyncServerStart() {
            super.onSyncServerStart()
            LitaLogger.d(TAG, "onSyncServerStart()")
        }

        override fun onSyncServerFinish() {
            super.onSyncServerFinish()
            LitaLogger.d(TAG, "onSyncServerFinish() 11")
            // Replays buffered conversation requests once the SDK finishes syncing from the
            // server. Nothing happens when no ids are buffered.
            if (conversationIds != null && conversationIds.size > 0) {
                LitaLogger.d(TAG, "onSyncServerFinish() 22")
                // Copies are taken and the buffers cleared before loadConversations runs, because
                // that call appends the same ids back into these lists. Clearing afterwards would
                // drop them; not clearing would double them.
                val ids = ArrayList(conversationIds)
                val syncIds = ArrayList(syncConversationIds)
                conversationIds.clear()
                syncConversationIds.clear()
                loadConversations(ids, 2, syncIds, null)
            }
        }

        // Sync start and failure are only logged. After a failure the buffered ids stay until a
        // later onSyncServerFinish or unInit2.
        override fun onSyncServerFailed() {
            super.onSyncServerFailed()
            LitaLogger.d(TAG, "onSyncServerFailed() 33")
        }

        override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
        }

        override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            // Changed conversations go to the same handler that refreshConversation uses, with
            // null as the second argument.
            ReceiveMessageHelper.getConversationListSuccess(conversationList, null)
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount)
            // The value of totalUnreadCount is ignored; the unread count is reloaded through
            // ReceiveMessageHelper instead.
            loadAllUnreadMessageCount()
        }
    }

    companion object {
        private const val TAG: String = "TencentIMHelper"

        @Volatile
        @JvmField
        var instance: TencentImHelper? = null
        /**
         * Fetched on the first vibrate() call and reused after that.
         */
        var vibrator: Vibrator? = null

        /**
         * Java entry point to the same lazily created object.
         */
        @JvmStatic
        fun getInstance(): TencentImHelper = instance()

        /**
         * The unsynchronized read skips locking once the object exists. The second read inside the
         * lock stops two threads from both creating one.
         */
        fun instance(): TencentImHelper {
            if (instance == null) {
                synchronized(TencentImHelper::class.java) {
                    if (instance == null) {
                        instance = TencentImHelper()
                    }
                }
            }
            return instance!!
        }

        fun loadAllUnreadMessageCount() {
            ReceiveMessageHelper.loadAllUnreadMessageCountIfUserLoggedIn()
        }

        /**
         * msgId is used as the peer user id to form the "c2c_" conversation id. Both zero
         * arguments go to the SDK as given, and the outcome is ignored.
         */
        fun clearC2CUnreadCount(msgId: String) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                "c2c_$msgId",
                0L,
                0L,
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, s: String?) {
                    }
                }
            )
        }

        /**
         * Sends the current user's id with pushMsgId and messageId and does not wait for a result.
         * Without a current user nothing is sent; responses and failures are ignored.
         */
        fun reportPushMsgExposure(pushMsgId: String, messageId: String) {
            val currentUser = CurrentUserHelper.getCurrentUser() ?: return
            val body = PushMSGExposureBody(currentUser.id, pushMsgId, messageId)

            ApiRequestCompatHelper.getInstance().sendRequest(
                object : ApiRequest<EmptyData> {
                    override suspend fun getApiService(): HttpResponse<EmptyData>? =
                        ApiClient.getApiService().pushMsgExposure(body).await()
                },
                object : ApiCallback<EmptyData>() {
                    override fun onResponse(httpResponse: HttpResponse<EmptyData>?) {
                    }

                    override fun onFailure() {
                    }
                }
            )
        }

        /**
         * Sends the envelope as plain SDK text: the JSON becomes the message text, and timeout as
         * a string becomes the receiving user id. SendMessageCallback gets the JSON, that id and
         * msgId.
         */
        fun sendC2CTextMessage2(message: VoiceRoomMessage<*>, timeout: Long, msgId: String) {
            val json = GsonConverter.toJson(message)
            val time = java.lang.String.valueOf(timeout)
            V2TIMManager.getInstance().sendC2CTextMessage(json, time, SendMessageCallback(json, time, msgId))
        }

        /**
         * Sends a text chat through SendPrivateMsgRetryApiCall. The local ChatMessage and the
         * envelope share one UUID and one server time, and both carry the sender's chat bubble.
         * Without a current user nothing is sent; a null receiveId throws.
         */
        fun sendPrivateChatText(receiveId: Long?, content: String) {
            val currentUser = CurrentUserHelper.getCurrentUser()
            if (currentUser == null) {
                return
            }
            val uuid = UUID.randomUUID().toString()
            val now = ServerClock.getInstance().now()
            val chatTime = now

            val chatMessage = ChatMessage(
                uuid, currentUser.id, receiveId!!, chatTime, content, null, null, 0L, 0,
                receiveId, 0, 0, null, 0, ServerClock.getInstance().now(),
                ChatBubbleManager.getInstance().sendBubbleJson, null, null, null
            )
            val oldMessage = OldMessage().apply {
                messageId = uuid
                this.content = content
                type = MessageType.TextMessage
                extras = GsonConverter.toJson(chatMessage)
            }
            val voiceRoomMessage = VoiceRoomMessage<Any?>().apply {
                currentTime = chatTime
                functionType = "PRIVATE_CHAT"
                messageType = "CHAT"
                this.senderId = CurrentUserHelper.getCurrentUserId()
                this.receiverId = receiveId
                this.content = content
                messageId = uuid
                // The payload repeats the text and bubble. chatMessageType 0 here is what
                // separates this sender from sendPrivateChatMessageV2.
                message = TencentMessage().apply {
                    this.content = content
                    chatBubble = ChatBubbleManager.getInstance().sendBubbleJson
                    chatMessageType = 0
                }
                receiverIds = HashSet<Long>().apply { add(receiveId) }
            }
            ApiRequestCompatHelper.getInstance().sendRequest(
                SendPrivateMsgRetryApiCall(voiceRoomMessage),
                SentPrivateMsgHandler(voiceRoomMessage, receiveId, uuid, content, chatMessage)
            )
        }

        /**
         * Sends plain text straight through the SDK, excluded from the recipient's unread count
         * and last-message preview. It goes to userId with no group, priority 0, not online-only
         * and no push info. Every callback result is ignored.
         */
        fun sendTextMessageTo(text: String, userId: String) {
            val message = V2TIMManager.getMessageManager().createTextMessage(text)
            message.setExcludedFromUnreadCount(true)
            message.setExcludedFromLastMessage(true)
            V2TIMManager.getMessageManager().sendMessage(message, userId, null, 0, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    }
                })
        }

        /**
         * Builds the same text envelope as sendPrivateChatText for playerId, then posts it through
         * QuickChatApiCall. JoinWelcomeMessageHandler gets the local ChatMessage and the order
         * fields. Without a current user nothing is sent; a null playerId throws.
         */
        fun sendQuickMessage(messageText: String, orderStatus: String?, playerId: Long?, skillBrickId: Long?, orderTaskId: String?) {
            val user = CurrentUserHelper.getCurrentUser() ?: return
            val messageId = UUID.randomUUID().toString()
            val now = ServerClock.getInstance().now()
            val chatMessage = ChatMessage(messageId, user.id, playerId!!, now, messageText, null, null, 0L, 0, playerId, 0, 0, null, 0, ServerClock.getInstance().now(), ChatBubbleManager.getInstance().sendBubbleJson, null, null, null)
            val oldMessage = OldMessage().apply {
                this.messageId = messageId
                content = messageText
                type = MessageType.TextMessage
                extras = GsonConverter.toJson(chatMessage)
            }
            val roomMessage = VoiceRoomMessage<Any?>().apply {
                currentTime = now
                functionType = "PRIVATE_CHAT"
                messageType = "CHAT"
                senderId = CurrentUserHelper.getCurrentUserId()
                receiverId = playerId
                content = messageText
                this.messageId = messageId
                message = TencentMessage().apply {
                    content = messageText
                    chatBubble = ChatBubbleManager.getInstance().sendBubbleJson
                    chatMessageType = 0
                }
                receiverIds = HashSet<Long>().apply { add(playerId) }
            }
            // The envelope travels as a JSON string inside the body, next to skillBrickId, rather
            // than as a nested object.
            val sendQuickMessageBody = SendQuickMessageBody(skillBrickId, GsonConverter.toJson(roomMessage))
            ApiRequestCompatHelper.getInstance().sendRequest(
                QuickChatApiCall(sendQuickMessageBody),
                JoinWelcomeMessageHandler(chatMessage, skillBrickId, orderStatus, orderTaskId, playerId)
            )
        }

        fun sendVoiceCallMessage(
            callerUid: Long?,
            receiverUid: Long?,
            callId: String,
            userId: String?
        ) {
            // The target is the other party of the call. When the current user is not the
            // receiver, the current user is the target; otherwise the caller is. With self 7 and
            // caller 3, receiver 7 gives target 3 and receiver 9 gives target 7.
            val selfUid = CurrentUserHelper.getCurrentUserId()
            val targetId = if (receiverUid != selfUid) selfUid else callerUid

            val messageId = UUID.randomUUID().toString()
            val timestamp = ServerClock.getInstance().now()

            // receiverUid and targetId are asserted non-null, so a null throws before anything is
            // sent. The call id is the content, and the type argument is 1.
            val chatMsg = ChatMessage(
                messageId,
                receiverUid!!,
                targetId!!,
                timestamp,
                callId,
                null, null, 0L, 0, targetId, 1, 0,
                null, 0, ServerClock.getInstance().now(), null, null, null, null
            )

            val oldMessage = OldMessage().apply {
                this.messageId = messageId
                content = callId
                type = MessageType.TextMessage
                extras = GsonConverter.toJson(chatMsg)
            }

            // The envelope names receiverUid as sender and targetId as receiver, matching the
            // local ChatMessage. Its payload carries the call id with chatMessageType 1.
            val vrMsg = VoiceRoomMessage<Any>().apply {
                currentTime = timestamp
                functionType = "PRIVATE_CHAT"
                messageType = "CHAT"
                senderId = receiverUid
                receiverId = targetId
                content = callId
                this.messageId = messageId
            }

            val tencentMessage = TencentMessage()
            tencentMessage.content = callId
            tencentMessage.chatMessageType = 1
            vrMsg.message = tencentMessage

            val receiverIds = HashSet<Long>().apply { add(targetId) }
            vrMsg.receiverIds = receiverIds

            // The sign input joins receiverUid, targetId, callId and the server time with no
            // separator. Receiver 7, target 3, call "c1" and time 1000 give "73c11000". The same
            // time goes into the body as the expiration.
            val expiration = ServerClock.getInstance().now()
            val signStr = "$receiverUid$targetId$callId$expiration"
            val sign = z.b(signStr)

            val chatInfo = VoiceCallDurationBody(
                userId,
                vrMsg,
                expiration,
                receiverUid,
                sign
            )

            // Posted through VoiceCallDurationApiCall; EmptyResponseHandler receives the reply.
            ApiRequestCompatHelper.getInstance().sendRequest(
                VoiceCallDurationApiCall(chatInfo),
                EmptyResponseHandler()
            )
        }

        /**
         * Differs from sendPrivateChatText only in two ways: chatMessageType 1 on both the local
         * ChatMessage and the envelope payload, and the API call and handler used. The same null
         * rules apply.
         */
        fun sendPrivateChatMessageV2(receiveId: Long?, content: String) {
            val currentUser = CurrentUserHelper.getCurrentUser() ?: return

            val uuid = UUID.randomUUID().toString()
            val now = ServerClock.getInstance().now()
            val messageTimestamp = now

            val chatMessage = ChatMessage(
                uuid,
                currentUser.id,
                receiveId!!,
                messageTimestamp,
                content,
                null,
                null,
                0L,
                0,
                receiveId,
                1,
                0,
                null,
                0,
                ServerClock.getInstance().now(),
                ChatBubbleManager.getInstance().sendBubbleJson,
                null,
                null,
                null
            )

            val oldMessage = OldMessage().apply {
                messageId = uuid
                this.content = content
                type = MessageType.TextMessage
                extras = GsonConverter.toJson(chatMessage)
            }

            val voiceRoomMessage = VoiceRoomMessage<Any?>().apply {
                currentTime = messageTimestamp
                functionType = "PRIVATE_CHAT"
                messageType = "CHAT"
                this.senderId = CurrentUserHelper.getCurrentUserId()
                this.receiverId = receiveId
                this.content = content
                messageId = uuid
                message = TencentMessage().also {
                    it.content = content
                    it.chatBubble = ChatBubbleManager.getInstance().sendBubbleJson
                    it.chatMessageType = 1
                }
                receiverIds = HashSet<Long>().apply {
                    add(receiveId)
                }
            }

            ApiRequestCompatHelper.getInstance().sendRequest(
                SendPrivateMsgTertiaryApiCall(voiceRoomMessage),
                ReceivedPrivateMsgHandler(voiceRoomMessage, receiveId, uuid, content, chatMessage)
            )
        }

        /**
         * Vibrates for 200 ms. The service is looked up once through the application; a null
         * application or service throws, and onReceiveMessage catches that.
         */
        fun vibrate() {
            if (vibrator == null) {
                vibrator = MyApplication.instance!!.getSystemService("vibrator") as Vibrator?
            }
            vibrator!!.vibrate(200L)
        }

        /**
         * Turns a pushed envelope into the ChatMessage that is stored and shown, or null.
         * checkDuplicateMessage true marks a live push: it enables the database duplicate check
         * and the gift and logging side effects. The receiver is worked out from the current user,
         * then functionType selects the payload parse, numeric types and slots. Unknown types
         * still produce a message holding the raw json.
         */
        fun buildChatMessage(
            json: String,
            message: VoiceRoomMessage<*>,
            checkDuplicateMessage: Boolean
        ): ChatMessage? {
            var v1ChatMessage: ChatMessage? = null
            if (checkDuplicateMessage) {
                // A stored message with the same messageId means this push was already handled;
                // the repeat is logged and dropped.
                val chatMessageDao = AppDatabase.getInstance(MyApplication.instance!!).chatMessageDao
                if (chatMessageDao != null && chatMessageDao.getMessageDependMessageId(message.messageId) != null) {
                    val now = ServerClock.getInstance().now()
                    LoggerUtils.logChatMsgHaveReceived(now, json)
                    return null
                }
            }

            val functionType = message.functionType
            val messageType = message.messageType
            val senderId = message.senderId
            val receiverIds = message.receiverIds
            // The iterator is taken here but read only when the current user is the sender.
            val iterator = receiverIds.iterator()

            val currentUserId = CurrentUserHelper.getCurrentUserId()
            // A message the current user sent to more than one receiver produces no chat message.
            if (receiverIds.size > 1 && senderId == currentUserId) {
                return null
            }

            // When the current user sent the message, the receiver is the first receiverIds entry,
            // or 0 for an empty set; otherwise it is the current user. Self 5 sending to {8} gives
            // 8, and user 8 sending to self gives 5. Self with an empty set gives 0, which passes
            // the check below.
            val receiverId: Long = if (senderId == currentUserId) {
                if (iterator.hasNext()) iterator.next() else 0L
            } else {
                currentUserId
            }

            // Only a negative id is rejected and logged; 0 is accepted.
            if (receiverId < 0L) {
                val now = ServerClock.getInstance().now()
                LoggerUtils.logChatMsgReceiverIdEmpty(now, json)
                return null
            }

            val receiverIdValue = receiverId
            // Each branch yields its ChatMessage as the value of this if-chain. A failed parse or
            // a missing payload returns null from the whole method.
            v1ChatMessage = if ("GIFT_SEND" == functionType) {
                val giftPush = GsonConverter.fromJson<VoiceRoomBaseMessage<GiftMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<GiftMessage>>() {}.type
                ) ?: return null
                // Gift messages get type argument 2 and zeros in the other numeric slots. The
                // content is the localized sent or received text, and targetUid names the other
                // party.
                val giftMessage = ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    "",
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    2,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
                val giftData = giftPush.message
                if (message.senderId == currentUserId) {
                    giftMessage.content = ResourceUtil.getString(com.caldetia.android.R.string.gift_message_sent)
                    giftData.targetUid = giftMessage.receiveUserId
                } else {
                    giftMessage.content = ResourceUtil.getString(com.caldetia.android.R.string.gift_message_received)
                    giftData.targetUid = giftMessage.senderUserId
                }
                // The gift payload, with targetUid filled in, is stored as the message body.
                giftMessage.body = GsonConverter.toJson(giftData)

                // Only live pushes raise the gift effects, under the same LOGIN_TIME rule as
                // vibration in onReceiveMessage. The payload is posted only in the foreground,
                // while ReceiveGiftHelper gets it in either case.
                if (checkDuplicateMessage) {
                    val loginTime = DataStoreUtils.getLong("LOGIN_TIME")
                    val messageTime = giftMessage.time
                    if (loginTime != null) {
                        val beforeLogin = loginTime == 0L
                        val afterLogin = loginTime > 0L && messageTime != null && messageTime > loginTime
                        if ((beforeLogin || afterLogin) && giftData != null) {
                            AppForegroundTracker.getInstance()
                            if (AppForegroundTracker.isInForeground()) {
                                EventBus.getDefault().post(giftData)
                            }
                            ReceiveGiftHelper.receiveGift(giftData)
                        }
                    }
                }
                giftMessage
            } else if ("GIFT_SEND_V2" == functionType) {
                // A missing payload returns null. Otherwise the type is 1004, isVoiceRoom is
                // forced to false, and the sent/received text and targetUid follow the same rules
                // as GIFT_SEND.
                val giftV2Push = GsonConverter.fromJson<VoiceRoomBaseMessage<GiftMessageV2>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<GiftMessageV2>>() {}.type
                ) ?: return null
                val giftV2Data = giftV2Push.message ?: return null
                val giftV2Message = ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    "",
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1004,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
                giftV2Data.isVoiceRoom = false
                if (message.senderId == currentUserId) {
                    giftV2Message.content = ResourceUtil.getString(com.caldetia.android.R.string.gift_message_sent)
                    giftV2Data.targetUid = receiverIdValue
                } else {
                    giftV2Message.content = ResourceUtil.getString(com.caldetia.android.R.string.gift_message_received)
                    giftV2Data.targetUid = message.senderId
                }
                giftV2Message.body = GsonConverter.toJson(giftV2Data)

                // Same live-push and LOGIN_TIME rule as GIFT_SEND, but the payload goes to
                // receiveGiftV2.
                if (checkDuplicateMessage) {
                    val loginTime = DataStoreUtils.getLong("LOGIN_TIME")
                    val messageTime = giftV2Message.time
                    if (loginTime != null) {
                        val beforeLogin = loginTime == 0L
                        val afterLogin = loginTime > 0L && messageTime != null && messageTime > loginTime
                        if (beforeLogin || afterLogin) {
                            AppForegroundTracker.getInstance()
                            if (AppForegroundTracker.isInForeground()) {
                                EventBus.getDefault().post(giftV2Data)
                            }
                            ReceiveGiftHelper.receiveGiftV2(giftV2Data)
                        }
                    }
                }
                giftV2Message
            } else if ("PRIVATE_CHAT" == functionType) {
                val chatPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<TencentMessage>>() {}.type
                ) ?: return null
                val chatData = chatPush.message ?: return null
                // The instant-reply flag travels as the string "1" or "0" in the thirteenth
                // argument, where other branches put extra JSON.
                val isNptInstantReply = if (chatData.isNptInstantReply) "1" else "0"

                // Text chat keeps the sender's systemHint, playOrderId, chatMessageType and
                // chatBubble; a null content becomes an empty string.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    chatData.content ?: "",
                    chatData.systemHint,
                    null,
                    chatData.playOrderId,
                    0,
                    0L,
                    chatData.chatMessageType,
                    0,
                    isNptInstantReply,
                    0,
                    0L,
                    chatData.chatBubble,
                    null,
                    null,
                    null
                )
            } else if ("RECOMMEND_PRIVATE_CHAT" == functionType) {
                val recommendPush = GsonConverter.fromJson<VoiceRoomBaseMessage<RecommendPrivateChat>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<RecommendPrivateChat>>() {}.type
                ) ?: return null
                val recommendData = recommendPush.message ?: return null
                // Recommendation cards use 1012 in both numeric slots and carry the payload JSON
                // twice, as the seventh and thirteenth arguments.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    recommendData.message ?: "",
                    null,
                    GsonConverter.toJson(recommendData),
                    0L,
                    0,
                    0L,
                    1012,
                    1012,
                    GsonConverter.toJson(recommendData),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("INCENTIVE_MASS_PRIVATE_CHAT" == functionType &&
                "CHAT" == messageType
            ) {
                val incentivePush =
                    GsonConverter.fromJson<VoiceRoomBaseMessage<RecommendPrivateChat>>(
                        json,
                        object : TypeToken<VoiceRoomBaseMessage<RecommendPrivateChat>>() {}.type
                    ) ?: return null
                val incentiveData = incentivePush.message ?: return null
                val incentiveChatMessage = ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    incentiveData.message ?: "",
                    null,
                    GsonConverter.toJson(incentiveData),
                    0L,
                    0,
                    0L,
                    1013,
                    1013,
                    GsonConverter.toJson(incentiveData),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
                // Incentive mass chats use 1013 with the same layout as recommendations. They log
                // a talent record only for live pushes.
                if (checkDuplicateMessage) {
                    LoggerUtils.logTalentFullShowRecord(
                        message.senderId.toString(),
                        "",
                        "player_encourage_task"
                    )
                }
                incentiveChatMessage
            } else if ("EMOJI_CHAT_MESSAGE" == functionType) {
                val emojiPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<TencentMessage>>() {}.type
                )
                val emojiMessage = emojiPush?.message
                // Emoji messages never return null here. Without a payload, systemHint is null and
                // the envelope content and ext are still used; 1005 goes in both numeric slots.
                val systemHint = if (emojiMessage == null) {
                    null
                } else {
                    emojiMessage.systemHint
                }
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    systemHint,
                    message.ext,
                    0L,
                    0,
                    0L,
                    1005,
                    1005,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("COMPLETE_USER_INFO" == functionType &&
                "CHAT" == messageType
            ) {
                // Holds only the envelope content, with type argument 1021.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1021,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("PLAY_ORDER_NOTIFY" == functionType) {
                // Order notices are kept only when the resolved receiver is the current user, so
                // the user's own sends to others are dropped. Self 5 receiving from 8 passes; self
                // 5 sending to {8} resolves to 8 and returns null.
                if (receiverIdValue != CurrentUserHelper.getCurrentUserId()) return null
                val orderPush = GsonConverter.fromJson<VoiceRoomBaseMessage<TencentOrderMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<TencentOrderMessage>>() {}.type
                ) ?: return null
                val orderData = orderPush.message ?: return null
                val orderMessage = ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    orderData.title,
                    orderData.body,
                    orderData.orderId,
                    orderData.mainStatus,
                    orderData.userId,
                    0,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    orderData.skillName,
                    orderData.skillBrickIcon,
                    orderData.skillBrickMini
                )
                // The type is set after construction from MessageType.OrderMessage.type.
                orderMessage.type = MessageType.OrderMessage.type
                orderMessage
            } else if ("imgLinkMsg" == functionType) {
                // The four link and share branches from here read the payload as a plain String
                // and store it unchanged in the thirteenth argument, with types 1001, 1002, 1003
                // and 1017. A null string is kept as null.
                val imagePush = GsonConverter.fromJson<VoiceRoomBaseMessage<String>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<String>>() {}.type
                ) ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1001,
                    0,
                    imagePush.message,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("kolMsg" == functionType) {
                val kolPush = GsonConverter.fromJson<VoiceRoomBaseMessage<String>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<String>>() {}.type
                ) ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1002,
                    0,
                    kolPush.message,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("shareRoomMsg" == functionType) {
                val shareRoomPush = GsonConverter.fromJson<VoiceRoomBaseMessage<String>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<String>>() {}.type
                ) ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1003,
                    0,
                    shareRoomPush.message,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("shareCelebrationMsg" == functionType) {
                val celebrationPush = GsonConverter.fromJson<VoiceRoomBaseMessage<String>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<String>>() {}.type
                ) ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1017,
                    0,
                    celebrationPush.message,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("SHARE_PUZZLE_MSG" == functionType) {
                // Puzzle shares need a payload, which is stored re-serialized with type 1018.
                val puzzlePush = GsonConverter.fromJson<VoiceRoomBaseMessage<SharePuzzle>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<SharePuzzle>>() {}.type
                ) ?: return null
                val puzzleData = puzzlePush.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1018,
                    0,
                    GsonConverter.toJson(puzzleData),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("PRIVATE_GIFT_WALL" == functionType) {
                // The gift wall payload is parsed as an untyped value and re-serialized with
                // GsonUtils. An empty result returns null; otherwise the type is 1016.
                val privateGiftPush = GsonConverter.fromJson<VoiceRoomBaseMessage<Any>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<Any>>() {}.type
                ) ?: return null
                val giftWallJson = GsonUtils.toJson(privateGiftPush.message)
                if (TextUtils.isEmpty(giftWallJson)) return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1016,
                    0,
                    giftWallJson,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("KOL_ORDER_MSG" == functionType) {
                val kolOrderPush = GsonConverter.fromJson<VoiceRoomBaseMessage<KOLMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<KOLMessage>>() {}.type
                ) ?: return null
                val kolOrderData = kolOrderPush.message ?: return null
                // KOL orders (-101) and received coupons (-102) store the payload JSON in both the
                // seventh and thirteenth arguments.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(kolOrderData),
                    0L,
                    0,
                    0L,
                    -101,
                    0,
                    GsonConverter.toJson(kolOrderData),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("GIFT_COMBO_END" == functionType) {
                // Combo-end gifts never become chat messages; this branch always returns null.
                GsonConverter.fromJson<VoiceRoomBaseMessage<GiftNotify>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<GiftNotify>>() {}.type
                )
                return null
            } else if ("RECEIVE_COUPON" == functionType) {
                val receiveCouponPush = GsonConverter.fromJson<VoiceRoomBaseMessage<ReceiveCouponMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<ReceiveCouponMessage>>() {}.type
                ) ?: return null
                val receiveCouponMessage = receiveCouponPush.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(receiveCouponMessage),
                    0L,
                    0,
                    0L,
                    -102,
                    0,
                    GsonConverter.toJson(receiveCouponMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("multiTextMsg" == functionType) {
                val multiTextPush = GsonConverter.fromJson<VoiceRoomBaseMessage<ChatMultiTextMsg>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<ChatMultiTextMsg>>() {}.type
                ) ?: return null
                val multiTextMessage = multiTextPush.message ?: return null
                // Multi-line text uses type 1006, with the payload JSON in both slots.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(multiTextMessage),
                    0L,
                    0,
                    0L,
                    1006,
                    0,
                    GsonConverter.toJson(multiTextMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("COLOR_TIP" == functionType) {
                val msgColorTipPush = GsonConverter.fromJson<VoiceRoomBaseMessage<MsgColorTipMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<MsgColorTipMessage>>() {}.type
                ) ?: return null
                val msgColorTipMessage = msgColorTipPush.message
                if (msgColorTipMessage == null || TextUtils.isEmpty(msgColorTipMessage.tip)) return null
                // A colour tip needs non-empty tip text. The seventh argument holds a MsgColorTip
                // of tip and colour with no action, and the thirteenth holds the full payload.
                // Type 1011 is shared with GIFT_STAIRS_UP and WAGER_ACTIVE_TICKET.
                val msgColorTip = MsgColorTip(msgColorTipMessage.tip, msgColorTipMessage.color, null)
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(msgColorTip),
                    0L,
                    0,
                    0L,
                    1011,
                    0,
                    GsonConverter.toJson(msgColorTipMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("GIFT_STAIRS_UP" == functionType) {
                val giftStairsPush = GsonConverter.fromJson<VoiceRoomBaseMessage<GiftStairsUpMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<GiftStairsUpMessage>>() {}.type
                ) ?: return null
                val giftStairsMessage = giftStairsPush.message ?: return null
                val content = giftStairsMessage.content
                if (TextUtils.isEmpty(content)) return null
                // Empty content returns null. Otherwise gift stairs become a 1011 tip whose action
                // carries event "open_gift_shelf", source "chat" and the payload's giftId.
                val action: ActionBean<Any> = ActionBean()
                action.event = "open_gift_shelf"
                action.source = "chat"
                action.data = ActionOpenGiftShelf.Data(giftStairsMessage.giftId, null, null, null)
                val originTip = MsgColorTip(content, null, GsonConverter.toJson(action))
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(originTip),
                    0L,
                    0,
                    0L,
                    1011,
                    0,
                    GsonConverter.toJson(originTip),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("PRIVATE_SHARE" == functionType) {
                val privateSharePush = GsonConverter.fromJson<VoiceRoomBaseMessage<PrivateShareMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<PrivateShareMessage>>() {}.type
                ) ?: return null
                val privateShareMessage = privateSharePush.message ?: return null
                // Private shares (1007) and live room shares (1008, which also need messageType
                // "LIVE_ROOM") store the payload only in the seventh argument.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(privateShareMessage),
                    0L,
                    0,
                    0L,
                    1007,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("CHAT_SHARE" == functionType &&
                "LIVE_ROOM" == messageType
            ) {
                val chatSharePush = GsonConverter.fromJson<VoiceRoomBaseMessage<LiveRoomShareMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<LiveRoomShareMessage>>() {}.type
                ) ?: return null
                val liveRoomShareMessage = chatSharePush.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(liveRoomShareMessage),
                    0L,
                    0,
                    0L,
                    1008,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("PLAYER_IDENTITY_MSG" == functionType) {
                val playerIdentityPush = GsonConverter.fromJson<VoiceRoomBaseMessage<IdentityVerifyMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<IdentityVerifyMessage>>() {}.type
                ) ?: return null
                val playerIdentityMessage = playerIdentityPush.message ?: return null
                // Identity verification (1009) and composite system notices (1015) store the
                // payload JSON in both slots.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(playerIdentityMessage),
                    0L,
                    0,
                    0L,
                    1009,
                    0,
                    GsonConverter.toJson(playerIdentityMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("SYSNOTIFY_COMPOSITE" == functionType) {
                val sysnotifyPush = GsonConverter.fromJson<VoiceRoomBaseMessage<CompositeSystemMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<CompositeSystemMessage>>() {}.type
                ) ?: return null
                val sysnotifyMessage = sysnotifyPush.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(sysnotifyMessage),
                    0L,
                    0,
                    0L,
                    1015,
                    0,
                    GsonConverter.toJson(sysnotifyMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("WELCOME_TEXT_CHAT" == functionType) {
                val welcomePush = GsonConverter.fromJson<VoiceRoomBaseMessage<ShareRoomItem>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<ShareRoomItem>>() {}.type
                )
                val welcomeMessage = welcomePush?.message ?: return null
                // Welcome messages log the room and sender only for live pushes. They use type
                // 1010, with the payload JSON in the thirteenth argument.
                if (checkDuplicateMessage) {
                    LoggerUtils.logChatReceiveRoomHimsg(welcomeMessage.roomId, message.senderId)
                }
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1010,
                    0,
                    GsonConverter.toJson(welcomeMessage),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("GIFT_HIGHLIGHT_RECV" == functionType) {
                val giftHighlightPush = GsonConverter.fromJson<VoiceRoomBaseMessage<GiftStairsUpMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<GiftStairsUpMessage>>() {}.type
                ) ?: return null
                val giftHighlightMessage = giftHighlightPush.message ?: return null
                val highlightContent = giftHighlightMessage.content
                // Gift highlights need non-empty content but keep none of the payload. The message
                // carries the envelope content with type 1014.
                if (TextUtils.isEmpty(highlightContent)) return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    1014,
                    0,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("WAGER_ACTIVE_TICKET" == functionType) {
                val wagerPush = GsonConverter.fromJson<VoiceRoomBaseMessage<ActionTipMessage>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<ActionTipMessage>>() {}.type
                )
                val wagerMessage = wagerPush?.message
                if (wagerMessage == null || TextUtils.isEmpty(wagerMessage.text)) return null
                // Wager tickets need non-empty text. They become a 1011 tip that carries the
                // payload's action as JSON.
                val originTip = MsgColorTip(wagerMessage.text, null, GsonConverter.toJson(wagerMessage.action))
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(originTip),
                    0L,
                    0,
                    0L,
                    1011,
                    0,
                    GsonConverter.toJson(originTip),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("IMAGE_MESSAGE" == functionType &&
                "IMAGE_MESSAGE" == messageType
            ) {
                // Image and audio messages need both functionType and messageType to match. The
                // payload JSON goes in the seventh argument, with 1019 or 1020 in both numeric
                // slots; a missing payload returns null.
                val imageMessagePush = GsonConverter.fromJson<VoiceRoomBaseMessage<ImageBean>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<ImageBean>>() {}.type
                )
                val imageMessage = imageMessagePush?.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(imageMessage),
                    0L,
                    0,
                    0L,
                    1019,
                    1019,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else if ("AUDIO_MESSAGE" == functionType &&
                "AUDIO_MESSAGE" == messageType
            ) {
                val audioMessagePush = GsonConverter.fromJson<VoiceRoomBaseMessage<VoiceBean>>(
                    json,
                    object : TypeToken<VoiceRoomBaseMessage<VoiceBean>>() {}.type
                )
                val audioMessage = audioMessagePush?.message ?: return null
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    GsonConverter.toJson(audioMessage),
                    0L,
                    0,
                    0L,
                    1020,
                    1020,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            } else {
                // Any other functionType still yields a message: -1 in both numeric slots, the raw
                // json in the thirteenth argument and 1 in the fourteenth.
                ChatMessage(
                    message.messageId,
                    message.senderId,
                    receiverIdValue,
                    message.currentTime,
                    message.contentNotNull,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    -1,
                    -1,
                    json,
                    1,
                    0L,
                    null,
                    null,
                    null,
                    null
                )
            }

            return v1ChatMessage
        }
    }
}
