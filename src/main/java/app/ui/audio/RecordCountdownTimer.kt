/*
 * Sets a fifteen-second recording limit. Every 100 ms it shows the elapsed seconds in the title,
 * and when time runs out it saves them as the duration and suspends.
 */
package app.ui.audio

import android.os.CountDownTimer
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import kotlin.jvm.internal.Ref

class RecordCountdownTimer(
    @JvmField val secondsRef: Ref.IntRef,
    @JvmField val fragment: UploadSkillAudioFragment
) : CountDownTimer(15000, 100) {
    override fun onFinish() {
        fragment.duration = secondsRef.element
        fragment.setState(UploadSkillAudioFragment.AudioState.SUSPEND)
    }

    override fun onTick(millisUntilFinished: Long) {
        // This is elapsed time, not remaining time: 12,300 ms left gives 15 - 12 = 3.
        val remaining = 15 - (millisUntilFinished / 1000).toInt()
        secondsRef.element = remaining
        fragment.binding.titleText.text = fragment.formatTime(secondsRef.element)
    }
}
