/*
 * On playback completion, stops the activity's playback and turns each playing state into its
 * matching suspended state.
 */
package com.caldetia.android.ui.view.web

import android.media.MediaPlayer

class AudioCompletionListener(private val activity: RecordAudioActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.stopPlayback()
        // Any other state is left as it is.
        when (activity.audioState) {
            RecordAudioActivity.AudioState.PLAYING -> activity.applyState(RecordAudioActivity.AudioState.SUSPEND)
            RecordAudioActivity.AudioState.RECORDED_PLAYING -> activity.applyState(RecordAudioActivity.AudioState.RECORDED_SUSPEND)
            else -> {}
        }
    }
}
