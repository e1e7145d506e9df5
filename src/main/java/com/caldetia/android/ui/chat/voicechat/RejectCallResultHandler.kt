/*
 * Calls handleRejectResult on the activity whatever the stop result was, ignoring the success
 * flag.
 */
package com.caldetia.android.ui.chat.voicechat

internal class RejectCallResultHandler(
    private val activity: PayVoiceChatActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.handleRejectResult()
    }
}
