/*
 * Toggles the microphone from the mute button during a call. The new state is the engine's current
 * mute flag inverted, not the button's. That state is copied onto the button and the engine, then
 * a toast and click logs follow.
 */
package com.caldetia.android.ui.chat.voicechat

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityPayVoiceChatBinding
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.ui.view.AppToast

class ToggleMuteAction(val view: View,val binding: ActivityPayVoiceChatBinding, private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        // With no call shown, the status counts as 1, so the toggle is refused.
        val voiceChatStatus =
            activity.payVoiceChatInfo?.voiceChatStatus ?: 1

        //如果还是在拨号中不能操作麦克风
        if (voiceChatStatus == 1) {
            AppToast.showResource(R.string.on_going_call_tips)
            return
        }
        // Example: if the engine is muted, setMuted is false and the mic opens.
        val setMuted = !RtcEngineHolder.getInstance().isMuted
        view.isSelected = setMuted
        RtcEngineHolder.getInstance().setAudioMuted(setMuted)

        if (setMuted) {
            AppToast.showResource(R.string.mic_closing)
            LoggerUtils.logMuteClick("on")
            // Only muting hides the mute hint; unmuting leaves it as it was.
            binding.voiceMuteHint.visibility = View.GONE
        } else {
            AppToast.showResource(R.string.mic_opening)
            LoggerUtils.logMuteClick("off")
        }
        PayVoiceChatActivity.logPanelAction("mute")
    }
}
