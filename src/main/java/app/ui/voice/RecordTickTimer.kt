/*
 * Tracks recording progress every 100 ms, turning the time left into elapsed seconds for both a
 * shared counter and the dialog, and stops recording when time runs out.
 */
package app.ui.voice

import android.os.CountDownTimer
import com.caldetia.android.ui.voice.RecordDialog
import kotlin.jvm.internal.Ref

class RecordTickTimer(
    val secondsLeft: Ref.IntRef,
    val dialog: RecordDialog,
    totalMillis: Long
) : CountDownTimer(totalMillis, 100) {
    override fun onTick(remainingMillis: Long) {
        // Elapsed time is the maximum minus the whole seconds left, so a maximum of 60 with 45,300
        // ms left gives 15.
        val elapsed = ((dialog.maxDurationSeconds.toLong() - remainingMillis / 1000).toInt())
        secondsLeft.element = elapsed
        dialog.elapsedSeconds = elapsed
        dialog.binding.tvTime.text = dialog.formatTime(secondsLeft.element)
    }

    override fun onFinish() {
        // The last tick's value is saved before stopRecording runs.
        dialog.elapsedSeconds = secondsLeft.element
        dialog.stopRecording()
    }
}
