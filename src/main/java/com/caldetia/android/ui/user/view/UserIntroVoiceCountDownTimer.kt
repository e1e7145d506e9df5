/*
 * Counts down a voice clip's remaining seconds on the intro header's audio-seconds label, ticking
 * once per second. When the countdown ends it puts back the user's full audioSeconds value; the
 * caller must start it.
 */
package com.caldetia.android.ui.user.view

import android.os.CountDownTimer
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.binding.AudioBindingAdapters

class UserIntroVoiceCountDownTimer(
        private val headerView: UserIntroHeaderView,
        private val user: UserDetail.User,
        millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        AudioBindingAdapters.bindAudioSecond(headerView.binding.userIntroVoiceAudioSecondsTv, user.audioSeconds)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2,500 ms left shows as 2.
        val second = millisUntilFinished.toInt() / 1000
        AudioBindingAdapters.bindAudioSecond(headerView.binding.userIntroVoiceAudioSecondsTv, second)
    }

}
