/*
 * Starts playback once the player is ready and pairs it with a countdown covering the recorded
 * length.
 */
package app.ui.voice

import android.media.MediaPlayer
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.voice.RecordDialog

class RecordPreparedListener(val recordDialog: RecordDialog) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
        // Any earlier timer is cancelled first so two timers never write the label at once.
        recordDialog.playbackTimer?.cancel()
        recordDialog.playbackTimer = null
        // The countdown runs for the recorded seconds, so 15 seconds gives 15,000 ms.
        recordDialog.playbackTimer = RecordCountdownTimer(
            recordDialog,
            recordDialog.elapsedSeconds.toLong() * 1000
        ).also { it.start() }
        recordDialog.updateState(EditAudioActivity.AudioState.PLAYING)
    }
}
