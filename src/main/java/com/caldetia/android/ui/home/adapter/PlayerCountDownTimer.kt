/*
 * Counts down once per second for one player row. On each tick it writes the remaining whole
 * seconds into the player's countDownSeconds and redraws that adapter position.
 */
package com.caldetia.android.ui.home.adapter

import android.os.CountDownTimer
import com.caldetia.android.data.model.PlayerSkillDetail

class PlayerCountDownTimer(private val detail: PlayerSkillDetail, val adapter: RecommendPlayerAdapter, private val position: Int, millisInFuture: Long): CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 2999 ms left gives 2 seconds.
        val seconds = millisUntilFinished.toInt() / 1000
        detail.countDownSeconds = seconds
        adapter.notifyItemChanged(position)
    }

    override fun onFinish() {

    }
}
