/*
 * Counts playback time down in one-second ticks and, only while the editor is PLAYING or
 * RECORDED_PLAYING, shows the remaining whole seconds in its title (4,500 ms shows 4); finishing
 * does nothing.
 */
package com.caldetia.android.ui.editProfile

import android.os.CountDownTimer

class AudioCountdownTimer(private val activity: EditAudioActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val remainingSeconds = millisUntilFinished.toInt() / 1000
        if (activity.audioState == EditAudioActivity.AudioState.PLAYING ||
            activity.audioState == EditAudioActivity.AudioState.RECORDED_PLAYING) {
            activity.binding.titleText.text = activity.formatTime(remainingSeconds)
        }
    }

    override fun onFinish() {}
}
