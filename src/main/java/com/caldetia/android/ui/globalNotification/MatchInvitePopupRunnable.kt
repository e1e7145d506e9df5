/*
 * Builds and shows the voice-match invite banner on the given activity. It inflates the banner,
 * starts a countdown timer, and shares that timer with the refuse and agree listeners and with the
 * manager's show animation, so whichever path ends the banner can pass the same timer to
 * dismissView.
 */
package com.caldetia.android.ui.globalNotification

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewGlobalMatchInviteBinding
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.caldetia.android.ui.utils.getLitaString
import com.gyf.immersionbar.ImmersionBar

class MatchInvitePopupRunnable(
        private val activity: FragmentActivity,
        private val globalNotificationManager: GlobalNotificationManager,
        private val notification: MatchInvitePlayerNotification
) : Runnable {
    override fun run() {
        val inflater = LayoutInflater.from(activity)
        val binding = ViewGlobalMatchInviteBinding.inflate(inflater, null, false)
        // The root view's height is set to the status bar height taken from ImmersionBar.
        binding.rootView.layoutParams.height = ImmersionBar.getStatusBarHeight(activity)
        val countDownMillis = 15000L
        // The 15 in the text is the seconds form of countDownMillis, so the text and the banner's
        // timeout agree.
        val string = getLitaString(R.string.push_text_voicematch_5, 15)

        binding.titleText.text = string
        val countDownTimer = MatchInviteCountdownTimer(activity, binding)
        countDownTimer.start()
        // Refusing goes on inviteText and agreeing on titleText, and both get the same timer.
        val refuseListener = MatchInviteRefuseListener(globalNotificationManager, binding, countDownTimer)
        binding.inviteText.setOnClickListener(refuseListener)
        val agreeListener = MatchInviteAgreeListener(activity, globalNotificationManager, binding, countDownTimer, notification)
        binding.titleText.setOnClickListener(agreeListener)
        // animate show
        globalNotificationManager.animateBanner(binding.root, activity, countDownMillis, countDownTimer).start()
        androidx.media3.common.g_2.report("COUPLE_VOICEMATCH_INVITEPOP_SHOW")
    }
}
