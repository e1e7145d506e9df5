/*
 * Logs a reject click, then asks the view model to stop the call by its id, which may be null. The
 * result goes to RejectCallResultHandler.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.chat.viewModel.PayVoiceChatViewModel.Companion.stopCall

internal class RejectCallAction(
    private val activity: PayVoiceChatActivity
) : () -> Unit {
    override fun invoke() {
        LoggerUtils.logVoiceCallInCoupleClick("reject")
        val vm = activity.voiceChatViewModel
        vm.stopCall(activity.voiceChatInfo?.id).observe(activity, CallbackObserver(RejectCallResultHandler(activity)))
    }
}
