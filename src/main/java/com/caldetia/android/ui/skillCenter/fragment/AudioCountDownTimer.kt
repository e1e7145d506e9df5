/*
 * Counts down a voice clip's length once per second, writing the remaining seconds into the
 * fragment's audio label and restoring the clip's full length when the count ends.
 */
package com.caldetia.android.ui.skillCenter.fragment

import android.os.CountDownTimer
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.ui.binding.AudioBindingAdapters

class AudioCountDownTimer(private val fragment: SkillCenterInfoFragment, private val skillDetail: SkillDetail, millis: Long) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        AudioBindingAdapters.bindAudioSecond(fragment.binding.audioSecondsTv, skillDetail.audioSeconds)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, so 2500 ms remaining shows as 2.
        val secondsRemaining = millisUntilFinished.toInt() / 1000
        AudioBindingAdapters.bindAudioSecond(fragment.binding.audioSecondsTv, secondsRemaining)
    }

}
