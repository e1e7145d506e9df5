/*
 * Flips the shared speaker state held in RtcEngineHolder and mirrors it on the tapped view's
 * selected state. It then shows a toast and logs a click for on or off.
 */
package com.caldetia.android.ui.chat.voicechat

import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.RtcEngineHolder
import com.caldetia.android.ui.view.AppToast

internal class LoudspeakerToggleAction(
    private val activity: PayVoiceChatActivity,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        activity.logCallAction("loudspeaker")
        // The new state is derived from the engine holder rather than the view, so the view
        // follows the engine even if the two had drifted apart.
        val newState = !RtcEngineHolder.getInstance().speakerOn
        view.isSelected = newState
        RtcEngineHolder.getInstance().speakerOn = newState
        if (newState) {
            AppToast.showResource(R.string.text_voice_chat_loudspeaker_on)
            LoggerUtils.logSpeakerClick("on")
        } else {
            AppToast.showResource(R.string.text_voice_chat_loudspeaker_off)
            LoggerUtils.logSpeakerClick("off")
        }
    }
}
