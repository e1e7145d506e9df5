/*
 * Counts down once per second and shows the remaining playback time in the upload fragment's title
 * while the fragment is playing.
 */
package app.ui.audio

import android.os.CountDownTimer
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment

class PlaybackTickTimer(
    @JvmField val fragment: UploadSkillAudioFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        val remainingSeconds = millisUntilFinished.toInt() / 1000
        when (fragment.state) {
            // In other states the title is left as it is.
            UploadSkillAudioFragment.AudioState.PLAYING, UploadSkillAudioFragment.AudioState.RECORDED_PLAYING -> {
                fragment.binding.titleText.text = fragment.formatTime(remainingSeconds)
            }
            else -> {}
        }
    }
}
