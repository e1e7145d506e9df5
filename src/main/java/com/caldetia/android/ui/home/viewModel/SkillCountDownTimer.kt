/*
 * Counts down a playing skill once per second, writing the remaining whole seconds into the skill
 * and reposting it to recentlyVoicePlayedSkill so observers refresh.
 */
package com.caldetia.android.ui.home.viewModel

import android.os.CountDownTimer
import com.caldetia.android.data.model.PlayerSkillDetail

class SkillCountDownTimer(
    private val viewModel: NewHomeViewModel,
    private val skillDetail: PlayerSkillDetail,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Stops itself through the view model once another skill, or none, is current.
        if (viewModel.recentlyVoicePlayedSkill.value == null || viewModel.recentlyVoicePlayedSkill.value != skillDetail) {
            viewModel.cancelCountDown()
            return
        }
        // Integer division drops the remainder: 14600 ms left shows as 14 seconds.
        skillDetail.countDownSeconds = millisUntilFinished.toInt() / 1000
        viewModel.recentlyVoicePlayedSkill.value = skillDetail
    }

    override fun onFinish() {
    }
}
