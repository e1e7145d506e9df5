/*
 * Ticks once a second during playback and shows the remaining seconds in the view that matches the
 * current playing state.
 */
package com.caldetia.android.ui.view.web

import android.os.CountDownTimer

class PlaybackCountdownTimer(private val activity: RecordAudioActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Remaining milliseconds are cut to whole seconds, e.g. 4999 ms shows as 4.
        val seconds = millisUntilFinished.toInt() / 1000
        when (activity.audioState) {
            RecordAudioActivity.AudioState.PLAYING -> {
                activity.binding.audioTimeLeft.text = activity.formatTime(seconds)
            }
            RecordAudioActivity.AudioState.RECORDED_PLAYING -> {
                activity.binding.recordedAudioTime.text = "${seconds}''"
            }
            else -> {}
        }
    }

    override fun onFinish() {
    }
}
