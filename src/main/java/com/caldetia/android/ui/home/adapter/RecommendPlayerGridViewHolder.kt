/*
 * View holder for the grid variant of a recommended-player item, bound through
 * ItemTabRecommendPlayerBinding. Its two play hooks pass the binding's audio button, icon and
 * progress bar to the base class helpers.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.databinding.ItemTabRecommendPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

class RecommendPlayerGridViewHolder(
    val binding: ItemTabRecommendPlayerBinding,
    clickListener: PositionClickHolder,
    exoPlayer: ExoPlayer,
    countDownTimer: VoiceCountDownTimer?,
    listener: RecommendPlayerItem
) : BaseRecommendPlayerViewHolder(
    binding.root,
    clickListener,
    exoPlayer,
    countDownTimer,
    listener
) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The clip URL comes from the binding's playerSkillDetail, so that variable must be bound
     * before playback is requested.
     */
    override fun onPlayAudio() {
        binding.run {
            playAudio(
                playerSkillDetail,
                audioPlayButton,
                voiceIconIv,
                voiceProgressbar
            )
        }
    }

    override fun onResetAudio() {
        binding.run {
            stopPlayback(
                audioPlayButton,
                voiceIconIv,
                voiceProgressbar
            )
        }
    }
}
