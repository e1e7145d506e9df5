/*
 * Drives voice playback state for the skill held in recentlyVoicePlayedSkill and does nothing when
 * none is set. On the ready state, a skill still LOADING moves to PLAYING and a new countdown over
 * skillAudioSeconds replaces any running one. On the ended state, playback is stopped through the
 * view model.
 */
package com.caldetia.android.ui.home.viewModel

import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant

class PlayerStateListener(val viewModel: NewHomeViewModel) : AgoraPlayerListener() {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        val playerSkillDetail = viewModel.recentlyVoicePlayedSkill.value ?: return
        when (playbackState) {
            // ready
            3 -> {
                // Only a LOADING skill moves to PLAYING, so later ready callbacks for the same
                // skill do not restart its countdown.
                if (playerSkillDetail.voicePlayState == Constant.VoicePlayState.LOADING) {
                    playerSkillDetail.voicePlayState = Constant.VoicePlayState.PLAYING
                    // Cancelled before replacement so an older timer does not keep writing the
                    // same LiveData.
                    viewModel.cancelCountDown()
                    playerSkillDetail.countDownSeconds = playerSkillDetail.skillAudioSeconds
                    viewModel.recentlyVoicePlayedSkill.value = playerSkillDetail
                    // For example, a 15-second skill gives a 15000 ms timer that ticks once per
                    // second.
                    viewModel.countDownTimer =
                        SkillCountDownTimer(viewModel, playerSkillDetail, playerSkillDetail.skillAudioSeconds * 1000L)
                    viewModel.countDownTimer!!.start()
                    viewModel.recentlyVoicePlayedSkill.value = playerSkillDetail
                }
            }

            // ended
            4 -> {
                viewModel.stopVoicePlayback()
            }
        }
    }
}
