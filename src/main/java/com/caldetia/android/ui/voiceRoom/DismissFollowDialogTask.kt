/*
 * Delayed task that closes the follow dialog if it is still showing. It does nothing once the
 * activity is finishing or destroyed, and swallows any exception from dismissing.
 */
package com.caldetia.android.ui.voiceRoom

class DismissFollowDialogTask(
    private val followCheck: FollowCheckCallback,
    private val dialog: VoiceRoomFollowDialog?
) : Runnable {
    override fun run() {
        try {
            if (followCheck.activity.isFinishing || followCheck.activity.isDestroyed) return
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (_: Exception) {
        }
    }
}
