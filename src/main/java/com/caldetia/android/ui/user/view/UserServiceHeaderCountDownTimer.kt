/*
 * Counts down the skill audio on UserServiceHeaderView's audioSecondsTv once per second. When the
 * timer finishes it shows the skill's full audioSeconds again.
 */
package com.caldetia.android.ui.user.view

import android.os.CountDownTimer
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.binding.AudioBindingAdapters

class UserServiceHeaderCountDownTimer(
 private  val headerView:UserServiceHeaderView,
 private val skill:UserDetail.Skill,
 millisInFuture:Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        AudioBindingAdapters.bindAudioSecond(headerView.binding.audioSecondsTv, skill.audioSeconds)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Truncates toward zero, so 3,800 ms left shows 3.
        val second = millisUntilFinished.toInt() / 1000
        AudioBindingAdapters.bindAudioSecond(headerView.binding.audioSecondsTv,second)
    }

}
