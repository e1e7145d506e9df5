/*
 * Runs a fixed 15-second recording window with 100 ms ticks, writing the elapsed whole seconds
 * into a shared Ref.IntRef and the title (12,400 ms left gives 15 - 12 = 3); on finish, copies the
 * last value into remainingSeconds and suspends.
 */
package com.caldetia.android.ui.editProfile

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class RecordingCountdownTimer(private val elapsed: Ref.IntRef, private val activity: EditAudioActivity) : CountDownTimer(15000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        elapsed.element = 15 - (millisUntilFinished / 1000).toInt()
        activity.binding.titleText.text = activity.formatTime(elapsed.element)
    }

    override fun onFinish() {
        activity.remainingSeconds = elapsed.element
        activity.setAudioState(EditAudioActivity.AudioState.SUSPEND)
    }
}
