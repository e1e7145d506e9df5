/*
 * Stops the call, then sends the other side a fixed private chat message. The message goes out
 * inside the observer of the stop-call result, so it is sent only once stopCall reports back,
 * whatever Boolean that is.
 */
package com.caldetia.android.ui.chat.voicechat

import app.chat.messaging.TencentImHelper
import com.caldetia.android.R
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.chat.viewModel.PayVoiceChatViewModel.Companion.stopCall
import com.caldetia.android.ui.utils.getLitaString

class SendMessageAction(private val activity: PayVoiceChatActivity) : () -> Unit {
    override fun invoke() {
        val targetId = activity.payVoiceChatInfo?.targetId
        // With no call target, error 111 is shown and the call is not stopped.
        if (targetId == null) {
            activity.showError(111)
            return
        }
        LoggerUtils.logVoiceCallInCoupleClick("send_msg")
        // The screen state is refreshed before the message is sent.
        activity.payVoiceChatViewModel.stopCall(activity.payVoiceChatInfo?.id).observe(activity) { _: Boolean ->
            PayVoiceChatActivity.refreshVoiceChatState(activity)
            TencentImHelper.getInstance().sendPrivateChatMessageV2(targetId, getLitaString(R.string.send_chat_from_voice_call))
        }
    }
}
