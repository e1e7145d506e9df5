/*
 * Counts 15 seconds of recording in 100 ms steps, storing elapsed whole seconds in the shared ref
 * and then suspending with that count.
 */
package com.caldetia.android.ui.view.web

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * 计时器用于录音中
 */
class RecordCountdownTimer(
    private val elapsedSeconds: Ref.IntRef,
    private val activity: RecordAudioActivity
) : CountDownTimer(15 * 1000L, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        // 设置录音显示的时间
        elapsedSeconds.element = (15 - millisUntilFinished / 1000).toInt()
        activity.binding.audioTimeLeft.text = activity.formatTime(elapsedSeconds.element)
        // Progress runs 0 to 1000; e.g. 6000 ms left gives (15-6)/15*1000 = 600.
        val i = (15 - millisUntilFinished / 1000.0) / 15.0 * 1000
        activity.binding.audioProgress.progress = i.toInt()
    }

    override fun onFinish() {
        activity.audioSeconds = elapsedSeconds.element
        activity.applyState(RecordAudioActivity.AudioState.SUSPEND)
    }
}
