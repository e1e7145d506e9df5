/*
 * Reacts to player state changes on the skill info screen. When playback ends, it hands the reset
 * to the fragment. When the player is ready, it swaps the play icon for an animation and starts a
 * countdown timer that it stores on the fragment.
 */
package com.caldetia.android.ui.skillCenter.fragment

import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.utils.AgoraPlayerListener
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.setVisible

class SkillCenterInfoPlayerListener(val fragment: SkillCenterInfoFragment) : AgoraPlayerListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            // playback ended
            4 -> {
                fragment.resetVoicePlayback()
            }
            // ready to play
            3 -> {
                fragment.voicePlayState = Constant.VoicePlayState.PLAYING
                fragment.binding.voicePlayIv.setVisible(false)
                fragment.binding.voiceAnimationView.setVisible(true)
                fragment.binding.voiceAnimationView.playAnimation()
                fragment.binding.voiceProgressBar.setVisible(false)

                // With no detail, no URL or zero seconds, the animation keeps running but no
                // countdown starts.
                val audioDetail = fragment.skillDetail ?: return
                val audioSeconds = audioDetail.audioSeconds ?: 0

                if (audioDetail.audioUrl.isNullOrEmpty() || audioSeconds == 0) return

                // Any earlier timer is first run to its finish, which restores the full-length
                // label, and is then cancelled so it stops writing to the label.
                if (fragment.voiceTimer != null) {
                    fragment.voiceTimer?.onFinish()
                    fragment.voiceTimer?.cancel()
                }

                AudioBindingAdapters.bindAudioSecond(fragment.binding.audioSecondsTv, audioSeconds)
                // A 12-second clip gives a 12000 ms timer that ticks once per second.
                fragment.voiceTimer = AudioCountDownTimer(fragment, audioDetail, audioSeconds * 1000L)
                fragment.voiceTimer?.start()
            }
            else -> {
            }
        }
    }
}
