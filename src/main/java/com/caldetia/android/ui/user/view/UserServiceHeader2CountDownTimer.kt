/*
 * Counts down the skill audio on UserServiceHeaderView2's audioSecondsTv, showing whole seconds
 * left each second. When finished it restores the skill's audioSeconds.
 */
package com.caldetia.android.ui.user.view

import android.os.CountDownTimer
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.binding.AudioBindingAdapters

class UserServiceHeader2CountDownTimer(
    private val headerView: UserServiceHeaderView2,
    private val skill: UserDetail.Skill,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        AudioBindingAdapters.bindAudioSecond(headerView.binding.audioSecondsTv, skill.audioSeconds)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Truncating division, so 1,999 ms remaining displays as 1.
        val second = millisUntilFinished.toInt() / 1000
        AudioBindingAdapters.bindAudioSecond(headerView.binding.audioSecondsTv, second)
    }
}
