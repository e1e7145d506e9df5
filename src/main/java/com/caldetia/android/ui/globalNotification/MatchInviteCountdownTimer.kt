/*
 * Counts down a match invite for 16 seconds, rewriting the invite title once per second with the
 * whole seconds left. It updates only while the activity is neither finishing nor destroyed, and
 * does nothing when the countdown ends.
 */
package com.caldetia.android.ui.globalNotification

import android.os.CountDownTimer

import androidx.fragment.app.FragmentActivity

import com.caldetia.android.R
import com.caldetia.android.databinding.ViewGlobalMatchInviteBinding
import com.caldetia.android.ui.utils.getLitaString

class MatchInviteCountdownTimer(private val activity: FragmentActivity,
                                private val binding: ViewGlobalMatchInviteBinding) :
    CountDownTimer(16 * 1000L, 1 * 1000L) {

    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Integer division truncates, so 15,999 ms left shows as 15.
            binding.titleText.text = getLitaString(R.string.alert_accept_match, millisUntilFinished / 1000)
        }
    }
}
