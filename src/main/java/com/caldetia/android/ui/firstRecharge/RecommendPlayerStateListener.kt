/*
 * Drives the recommend-player countdown from state changes of the activity's current player. State
 * 3 marks the player as playing and restarts a VoiceCountDownTimer over its audio length. State 4
 * stops playback, and other states are ignored.
 */
package com.caldetia.android.ui.firstRecharge

import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant

class RecommendPlayerStateListener(val activity: RecommendPlayerRoomActivity): AgoraPlayerListener() {
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        activity.currentPlayer?.let { player ->
            when {
                playbackState == 3 -> {
                    player.voicePlayState = Constant.VoicePlayState.PLAYING
                    // Cancelling first keeps a single timer writing countDownSeconds. For example,
                    // audioSeconds 15 gives a 15,000 ms timer, and audioSeconds must be non-null
                    // here.
                    activity.countDownTimer?.cancel()
                    activity.countDownTimer = null
                    player.countDownSeconds = player.audioSeconds
                    activity.countDownTimer = VoiceCountDownTimer(player, activity, player.audioSeconds!!.toLong() * 1000)
                    activity.countDownTimer!!.start()
                }
                playbackState == 4 -> {
                    activity.stopVoicePlayback()
                }
            }
        }
    }
}
