package com.caldetia.android.ui.chat

import com.caldetia.android.ui.utils.Constant
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Follows the voice player of a PlayVoiceHelper: once the clip is ready and playing the state
 * becomes PLAYING and a timer counts its remaining seconds; the end of the clip or an error resets
 * the helper.
 */
class PlayVoiceStateListener(private val helper: PlayVoiceHelper) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        val player = helper.playerDelegate.value
        when (playbackState) {
            Player.STATE_READY -> {
                if (player.playWhenReady && helper.playState.value != Constant.VoicePlayState.PLAYING) {
                    helper.playState.value = Constant.VoicePlayState.PLAYING
                    val remaining = (player.duration - player.currentPosition).coerceAtLeast(0L)
                    helper.timer?.cancel()
                    helper.timer = PlayVoiceTimer(helper, remaining).also { it.start() }
                }
            }
            Player.STATE_ENDED -> helper.reset()
            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        helper.reset()
    }
}
