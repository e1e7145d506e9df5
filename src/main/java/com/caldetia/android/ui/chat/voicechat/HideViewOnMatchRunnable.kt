/*
 * Hides binding.hintView only when the activity is still alive, enabled is true and the int
 * targetId, widened to Long, equals the current call's targetId.
 */
package com.caldetia.android.ui.chat.voicechat

import android.view.View

// Hides the view once the event for the current call target arrives.
class HideViewOnMatchRunnable(
    private val activity: PayVoiceChatActivity,
    private val enabled: Boolean,
    private val targetId: Int
) : Runnable {
    override fun run() {
        // These checks run at execution time, so a late run touches no views of a finishing or
        // destroyed activity.
        if (activity.voiceChatInfo == null
            || activity.isDestroyed
            || activity.isFinishing) {
            return
        }

        if (!enabled) {
            return
        }

        val match = activity.voiceChatInfo?.let {
            targetId.toLong() == it.targetId
        } ?: false
        if (match) {
            activity.binding.hintView.visibility = View.GONE
        }
    }
}
