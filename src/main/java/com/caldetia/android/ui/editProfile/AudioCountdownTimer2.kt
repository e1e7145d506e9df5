/*
 * Ticks once per second, writing the remaining whole seconds to the activity's audio seconds view,
 * then restores the full total on finish.
 */
package com.caldetia.android.ui.editProfile

import android.os.CountDownTimer
import com.caldetia.android.ui.binding.bindAudioSecond

/**
 * Counts down the profile audio recording and shows the remaining seconds.
 */
class AudioCountdownTimer2(private val activity: EditProfileActivity, private val totalSeconds: Int,millisInFuture : Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction: 4999 ms left shows 4.
        val progress = millisUntilFinished.toInt() / 1000
        activity.binding.audioSecondsTv.bindAudioSecond(progress)
    }

    override fun onFinish() {
        activity.binding.audioSecondsTv.bindAudioSecond(totalSeconds)
    }

}
