/*
 * Stops the fragment's player when playback ends and moves a playing state to its suspended form:
 * PLAYING becomes SUSPEND and RECORDED_PLAYING becomes RECORDED_SUSPEND, while any other state
 * stays as it is.
 */
package app.ui.audio

import android.media.MediaPlayer
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment

class AudioCompletionListener(
    private val fragment: UploadSkillAudioFragment
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // The player is stopped before the state is read or changed.
        fragment.stopPlayer()
        when (fragment.state) {
            UploadSkillAudioFragment.AudioState.PLAYING ->
                fragment.setState(UploadSkillAudioFragment.AudioState.SUSPEND)
            UploadSkillAudioFragment.AudioState.RECORDED_PLAYING ->
                fragment.setState(UploadSkillAudioFragment.AudioState.RECORDED_SUSPEND)
            else -> Unit
        }
    }
}
