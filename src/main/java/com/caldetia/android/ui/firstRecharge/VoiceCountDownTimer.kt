/*
 * Counts a player's audio down in one-second ticks, writing the whole remaining seconds into
 * countDownSeconds. Each tick refreshes every adapter item with payload 1, so only the audio state
 * rebinds; for example, 14,300 ms left gives 14.
 */
package com.caldetia.android.ui.firstRecharge

import android.os.CountDownTimer
import com.caldetia.android.data.model.RecommendRoomPlayer

class VoiceCountDownTimer(
    val player: RecommendRoomPlayer,
    val activity: RecommendPlayerRoomActivity,
    millisInFuture: Long
): CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        player.countDownSeconds = (millisUntilFinished.toInt() / 1000)
        activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount, 1)
    }

    override fun onFinish() {

    }
}
