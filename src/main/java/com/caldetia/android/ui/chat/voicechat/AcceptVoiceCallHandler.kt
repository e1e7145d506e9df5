/*
 * Turns the result code of an accept-call request into the screen's next state. The motion layout
 * and loading dialog are reset for every result. Code 0 connects the call, code 10010 opens
 * top-up, and null or any other code changes nothing more.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.event.ReceiverAcceptVoiceCallEvent
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.RtcEngineHolder
import org.greenrobot.eventbus.EventBus

class AcceptVoiceCallHandler(
    private val activity: PayVoiceChatActivity,
    private val targetId: Long,
) :
    (Int?) -> Unit {
    override fun invoke(result: Int?) {
        activity.binding.motionLayout.transitionToStart()
        activity.hideDialogLoading()
        when (result) {
            0 -> {
                PayVoiceChatActivity.logVoiceCallAction(targetId, "RECEIVE_ACCEPT_VOICE_CALL")
                EventBus.getDefault().post(ReceiverAcceptVoiceCallEvent())
                // Status 2 has to be set before startVoiceChat, because refreshVoiceChatState
                // counts 2 and 3 as connected; without it the incoming-call controls would stay
                // visible.
                activity.payVoiceChatInfo?.voiceChatStatus = 2
                activity.startVoiceChat()
                RtcEngineHolder.getInstance().joinChannel(
                    activity,
                    activity.payVoiceChatInfo?.streamToken,
                    activity.payVoiceChatInfo?.streamChannel,
                    CurrentUserHelper.currentUserId,
                    false,
                    null,
                    highQuality = false,
                    loadingCache = false
                )
            }

            // This is the same code that startCall treats as a low balance.
            10010 -> {
                TopUpActivity.TopUpLauncher.start(activity, "couple_voice_call")
            }

            else -> {}
        }
    }
}
