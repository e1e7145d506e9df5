package com.caldetia.android.ui.chat

import android.os.CountDownTimer

/**
 * Counts down the seconds left in the clip the helper plays, once a second, into its positionData
 * (what the playing row shows as its seconds).
 */
class PlayVoiceTimer(private val helper: PlayVoiceHelper, remainingMillis: Long) :
    CountDownTimer(remainingMillis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        helper.positionData.value = ((millisUntilFinished + 999L) / 1000L).toInt()
    }

    override fun onFinish() {
        helper.positionData.value = 0
    }
}
