/*
 * Handles the end of audio playback for one of two owners, picked by action. For action 0, the
 * editor stops playback and moves PLAYING to SUSPEND and RECORDED_PLAYING to RECORDED_SUSPEND,
 * leaving other states alone. Any other action treats target as a RecordDialog: it cancels the
 * timer, stops and resets the player, prints any error, and sets SUSPEND even if that cleanup
 * failed.
 */
package com.caldetia.android.ui.editProfile

import android.media.MediaPlayer
import com.caldetia.android.ui.voice.RecordDialog

/**
 * A reusable OnCompletionListener that delegates completion events to specific
 * handlers based on the provided `action` id.
 */
class MediaCompletionListener(private val target: Any, private val action: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        when (action) {
            0 -> {
                val activity = target as EditAudioActivity
                activity.stopPlayback()
                when (activity.audioState) {
                    EditAudioActivity.AudioState.PLAYING -> activity.setAudioState(EditAudioActivity.AudioState.SUSPEND)
                    EditAudioActivity.AudioState.RECORDED_PLAYING -> activity.setAudioState(EditAudioActivity.AudioState.RECORDED_SUSPEND)
                    else -> {}
                }
            }
            else -> {
                val dialog = target as RecordDialog
                try {
                    dialog.playbackTimer?.cancel()
                    dialog.playbackTimer = null
                    val mp = dialog.player
                    if (mp.isPlaying) mp.stop()
                    mp.reset()
                } catch (e: Exception) { e.printStackTrace() }
                dialog.updateState(EditAudioActivity.AudioState.SUSPEND)
            }
        }
    }
}
