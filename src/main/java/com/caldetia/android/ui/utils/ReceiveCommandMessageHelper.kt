/*
 * Entry is handlePushMessage, which drops a null message and runs dispatch right away on the main
 * thread or posts it through mainHandler from any other thread. dispatch switches on the message's
 * type code and posts at most one EventBus event per message, reading fields from the optional
 * data payload. A branch that needs a missing field returns without posting anything. An incoming
 * call skips the bus: showIncomingCall builds a VoiceChatInfo and sends it as a local broadcast.
 * The refused-or-cancelled branch reads the shared VoiceChatInfoHolder to tell which side of the
 * call this device is on.
 */
package com.caldetia.android.ui.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.data.socket.CommandMessage
import com.caldetia.android.event.AvatarBorderChangeEvent
import com.caldetia.android.event.BlockEvent
import com.caldetia.android.event.FlashOrderCancelMatchEvent
import com.caldetia.android.event.FlashOrderGrabEvent
import com.caldetia.android.event.FlashOrderNewMatchEvent
import com.caldetia.android.event.GooglePlayInvitationReviewEvent
import com.caldetia.android.event.KOLChatStateChangeEvent
import com.caldetia.android.event.PaySuccessEvent
import com.caldetia.android.event.PlayerStateEvent
import com.caldetia.android.event.ReceiverAcceptVoiceCallEvent
import com.caldetia.android.event.RefuseVoiceCallEvent
import com.caldetia.android.event.UnblockedEvent
import com.caldetia.android.event.UnreadNotifyNumUpdateEvent
import com.caldetia.android.event.UserProfileChangedEvent
import com.caldetia.android.event.VipLevelUpdateEvent
import com.caldetia.android.event.VoiceCallCallerCancelEvent
import com.caldetia.android.event.VoiceCallCallerCloseEvent
import com.caldetia.android.event.VoiceCallLineBusyEvent
import com.caldetia.android.event.VoiceCallReceiverCloseEvent
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.VoiceChatInfoHolder
import org.greenrobot.eventbus.EventBus

/**
 * Turns the command messages that TencentImHelper builds from IM pushes (their type says what
 * happened) into the app's events: voice call signalling, block changes, flash orders, VIP and
 * avatar-frame changes, notification counts. Runs each on the main thread, where the screens
 * that subscribe expect them.
 */
object ReceiveCommandMessageHelper {
    private const val TAG = "ReceiveCommandMsg"

    /**
     * Values of CommandMessage.type. Numbers not listed here, such as 8, 10, 13 or 23, fall to the
     * else branch of dispatch and are only logged as unknown.
     */
    const val TYPE_PLAYER_ACTIVE_ON = 1
    const val TYPE_PLAYER_ACTIVE_OFF = 2
    const val TYPE_BLOCK = 3
    const val TYPE_SKILL_APPROVED = 4
    const val TYPE_VOICE_CALL_INCOMING = 5
    const val TYPE_VOICE_CALL_ACCEPTED = 6
    const val TYPE_VOICE_CALL_REFUSED_OR_CANCELLED = 7
    const val TYPE_VOICE_CALL_LINE_BUSY = 9
    const val TYPE_VOICE_CALL_CALLER_CLOSE = 11
    const val TYPE_VOICE_CALL_RECEIVER_CLOSE = 12
    const val TYPE_INTERACTIVE_NOTIFY = 14
    const val TYPE_RECHARGE_SUCCESS = 15
    const val TYPE_CHAT_LIMITED = 16
    const val TYPE_VIP_CHANGED = 17
    const val TYPE_HEAD_BOX_CHANGED = 18
    const val TYPE_ASK_POSITIVE_RATING = 19
    const val TYPE_FLASH_ORDER_NEW = 20
    const val TYPE_FLASH_ORDER_GRABBED = 21
    const val TYPE_FLASH_ORDER_AUTO_CANCELLED = 22
    const val TYPE_PROFILE_UPDATED = 24
    const val TYPE_COUPON_RECEIVED = 25
    const val TYPE_LOTTERY_RETURNED = 26
    const val TYPE_CHAT_STATUS_CHANGED = 27

    /** The incoming call as VoiceChatActivity shows it: the receiving side, with an accept button. */
    private const val VOICE_CHAT_TYPE_RECEIVING = 2

    /**
     * Bound to the main looper when the object is first used; handlePushMessage posts dispatch
     * through it from background threads.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun handlePushMessage(commandMessage: CommandMessage?) {
        if (commandMessage == null) {
            return
        }
        // On the main thread the events are posted before this call returns. From another thread,
        // dispatch runs later, and messages posted from the same thread keep their order in the
        // main queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(commandMessage)
        } else {
            mainHandler.post { dispatch(commandMessage) }
        }
    }

    private fun dispatch(commandMessage: CommandMessage) {
        // The payload is nullable. Types that need no fields (for example TYPE_PAY) still post
        // their event when it is null.
        val data = commandMessage.data
        val bus = EventBus.getDefault()
        LitaLogger.d(TAG, "command type ${commandMessage.type} id ${commandMessage.messageId}")
        when (commandMessage.type) {
            // A null userId ends dispatch with no event. A blocked value of null or false counts
            // as unblocked, so {userId 7, blocked null} posts UnblockedEvent(7, false).
            TYPE_BLOCK -> {
                val userId = data?.userId ?: return
                if (data.blocked == true) {
                    bus.post(BlockEvent(userId, true))
                } else {
                    bus.post(UnblockedEvent(userId, false))
                }
            }

            TYPE_SKILL_APPROVED -> bus.post(PlayerStateEvent())
            // Without a payload no call screen can be built, so nothing is shown.
            TYPE_VOICE_CALL_INCOMING -> showIncomingCall(data ?: return)
            TYPE_VOICE_CALL_ACCEPTED -> bus.post(ReceiverAcceptVoiceCallEvent())
            TYPE_VOICE_CALL_REFUSED_OR_CANCELLED -> {
                // The same push type ends a call from either side: the calling side (1, 3) hears
                // that the other refused, the receiving side that the caller cancelled.
                val ownType = VoiceChatInfoHolder.getInstance().voiceChatInfo?.type
                // With no call held (ownType null) or a receiving-side call (type 2, as
                // showIncomingCall sets), this takes the else branch and posts
                // VoiceCallCallerCancelEvent.
                if (ownType == 1 || ownType == 3) {
                    bus.post(RefuseVoiceCallEvent())
                } else {
                    bus.post(VoiceCallCallerCancelEvent())
                }
            }

            TYPE_VOICE_CALL_LINE_BUSY -> bus.post(VoiceCallLineBusyEvent())
            TYPE_VOICE_CALL_CALLER_CLOSE -> bus.post(VoiceCallCallerCloseEvent())
            TYPE_VOICE_CALL_RECEIVER_CLOSE -> bus.post(VoiceCallReceiverCloseEvent())
            // A missing payload or count posts 0, not the previous count.
            TYPE_INTERACTIVE_NOTIFY -> bus.post(UnreadNotifyNumUpdateEvent(data?.unreadNotifyNum ?: 0L))
            TYPE_RECHARGE_SUCCESS -> bus.post(PaySuccessEvent())
            // Only a null payload stops the event. A missing userId becomes 0L, and the other
            // fields pass through unchanged.
            TYPE_VIP_CHANGED -> {
                if (data == null) return
                bus.post(
                    VipLevelUpdateEvent(
                        chgTime = data.chgTime,
                        chgType = data.chgType,
                        destLevel = data.destLevel,
                        srcLevel = data.srcLevel,
                        userId = data.userId ?: 0L,
                    )
                )
            }

            TYPE_HEAD_BOX_CHANGED -> {
                if (data == null) return
                bus.post(AvatarBorderChangeEvent(data.boxId, data.userId))
            }

            TYPE_ASK_POSITIVE_RATING -> bus.post(GooglePlayInvitationReviewEvent())
            // The three flash-order branches need matchId; without it the return ends dispatch and
            // no event is posted.
            TYPE_FLASH_ORDER_NEW -> bus.post(FlashOrderNewMatchEvent(data?.matchId ?: return))
            TYPE_FLASH_ORDER_GRABBED -> bus.post(FlashOrderGrabEvent(data?.matchId ?: return))
            TYPE_FLASH_ORDER_AUTO_CANCELLED -> bus.post(FlashOrderCancelMatchEvent(data?.matchId ?: return))
            TYPE_PROFILE_UPDATED -> bus.post(UserProfileChangedEvent())
            TYPE_CHAT_STATUS_CHANGED -> bus.post(KOLChatStateChangeEvent())
            // No screen reacts to these pushes; they are only logged.
            TYPE_PLAYER_ACTIVE_ON, TYPE_PLAYER_ACTIVE_OFF, TYPE_CHAT_LIMITED, TYPE_COUPON_RECEIVED,
            TYPE_LOTTERY_RETURNED -> LitaLogger.d(TAG, "no action for command type ${commandMessage.type}")

            else -> LitaLogger.w(TAG, "unknown command type ${commandMessage.type}")
        }
    }

    /**
     * Opens the call screen on the receiving side, the way the calling side opens its own: a
     * local broadcast to FloatChatPresenter with the call as "data". A call arriving while another
     * is on is dropped (the caller hears the line is busy from the server).
     */
    private fun showIncomingCall(data: CommandMessage.DataBean) {
        if (FloatChatPresenter.isCalling) {
            LitaLogger.d(TAG, "incoming call ${data.callId} while in a call: ignored")
            return
        }
        // Fields are copied one by one from the payload. A null senderIsPlayer becomes false; the
        // other values keep their nullability.
        val info = VoiceChatInfo()
        // Marks this device as the receiving side; the refused-or-cancelled branch above relies on
        // this value to choose its event.
        info.type = VOICE_CHAT_TYPE_RECEIVING
        info.callId = data.callId
        info.userId = data.userId
        info.streamChannel = data.streamChannel
        info.streamToken = data.streamToken
        info.senderNickName = data.senderNickName
        info.senderAvatar = data.senderAvatar
        info.senderImUid = data.senderImUid
        info.senderCountryName = data.senderCountryName
        info.senderIsPlayer = data.senderIsPlayer == true
        info.timestamp = data.timestamp
        // Without an application context the info is built but nothing is sent, so the call shows
        // no screen.
        val context = MyApplication.appContext ?: return
        val intent = Intent(FloatChatPresenter.actionShowVoiceChat)
        intent.putExtra("data", info)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Delivery stays inside this process, and LocalBroadcastManager runs its receivers later
        // on the main thread, not inside this call.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
