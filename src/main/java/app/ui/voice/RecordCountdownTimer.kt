/*
 * Counts down playback time once per second, writing the remaining whole seconds into the record
 * dialog's time label.
 */
package app.ui.voice

import android.os.CountDownTimer
import com.caldetia.android.ui.voice.RecordDialog

class RecordCountdownTimer(
    val dialog: RecordDialog,
    totalMillis: Long
) : CountDownTimer(totalMillis, 1000) {
    override fun onFinish() = Unit
    override fun onTick(remainingMillis: Long) {
        // Integer division drops the fraction, so 4,900 ms shows as 4 seconds.
        val remainingSeconds = remainingMillis.toInt() / 1000
        dialog.binding.tvTime.text = dialog.formatTime(remainingSeconds)
    }
}
