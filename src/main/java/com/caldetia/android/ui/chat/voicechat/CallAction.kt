/*
 * Handles the call button by branching on the current call's status. Status 1 stops the call and
 * hands the result to CallerCancelHandler. Statuses 2 and 3 log a hangup, stop the call and hand
 * the result to CallEndedHandler. Any other status, or a missing target, finishes the activity
 * with reason 111.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.ui.chat.viewModel.PayVoiceChatViewModel.Companion.stopCall

internal class CallAction(
    private val activity: PayVoiceChatActivity
) : () -> Unit {
    override fun invoke() {
        val targetId: Long? = activity.voiceChatInfo?.targetId
        if (targetId == null) {
            activity.finishWithReason(111)
            return
        }

        // The !! relies on voiceChatInfo still being non-null right after the targetId check, and
        // isMyCall is true only for type 1.
        val chatInfo = activity.voiceChatInfo!!
        val isMyCall = chatInfo.voiceChatType == 1
        when (chatInfo.voiceChatStatus) {
            1 -> {
                activity.voiceChatViewModel.stopCall(chatInfo.id)
                    .observe(activity, CallbackObserver(CallerCancelHandler(activity, targetId)))
            }

            2, 3 -> {
                activity.logCallAction("hangup")
                activity.voiceChatViewModel.stopCall(chatInfo.id)
                    .observe(activity, FunctionObserver(CallEndedHandler(activity, targetId, isMyCall, chatInfo)))
            }

            else -> {
                activity.finishWithReason(111)
            }
        }
    }
}
