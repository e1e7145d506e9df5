/*
 * Handles refusing a voice-match invite: it dismisses the banner through the manager, passes along
 * the shared countdown timer, and reports the click with action refuse.
 */
package com.caldetia.android.ui.globalNotification

import android.view.View
import com.caldetia.android.databinding.ViewGlobalMatchInviteBinding

class MatchInviteRefuseListener(
        private val globalNotificationManager: GlobalNotificationManager,
        private val binding: ViewGlobalMatchInviteBinding,
        private val countDownTimer: MatchInviteCountdownTimer
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The timer goes with the view, and null fills the second argument.
        globalNotificationManager.dismissView(binding.root, null, countDownTimer)
        androidx.constraintlayout.core.state.f_2.reportWithTwoParams("refuse", "btn", "COUPLE_VOICEMATCH_INVITEPOP_CLICK", "action",
                "refuse")
    }
}
