/*
 * Base view holder for recommended-player items that play a voice clip through an ExoPlayer passed
 * in from outside. Subclasses implement onPlayAudio and onResetAudio, normally by calling
 * playAudio and stopPlayback with their own views. updateVoiceState reads the item's
 * voicePlayState and either fires one of those callbacks or draws the loading, playing or idle
 * look. PAUSE and PLAY act as one-shot requests: after acting on them the state is rewritten to
 * DEFAULT or LOADING, so binding again does not restart or stop playback a second time.
 */
package com.caldetia.android.ui.home.adapter

import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import tracking.ClickTracker
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

abstract class BaseRecommendPlayerViewHolder(
    view: View,
    val clickListener: PositionClickHolder,
    val exoPlayer: ExoPlayer,
    countDownTimer: VoiceCountDownTimer?,
    val recommendPlayerListener: RecommendPlayerItem
) :
    HomeListHolder(view), View.OnClickListener {
    val rootView = view
    /**
     * Stored as a plain CountDownTimer; stopPlayback is the only place here that uses it.
     */
    val countDownTimer: CountDownTimer? = countDownTimer

    abstract fun onPlayAudio()

    abstract fun onResetAudio()

    fun playAudio(
        recommendPlayer: PlayerSkillDetail?,
        audioPlayButton: LottieAnimationView,
        voiceIconIv: ImageView,
        voiceProgressbar: ProgressBar
    ) {
        val mediaSource =
            ExoPlayerUtils.buildMediaSource(
                Uri.parse(
                    recommendPlayer?.skillAudioUrl
                )
            )
        with(exoPlayer) {
            // Play-when-ready is set before prepare, so playback starts on its own once the source
            // is buffered.
            setPlayWhenReady(true)
            seekTo(0, 0L)
            prepare(mediaSource)
            // The UI switches to the loading look: button dimmed to half alpha at frame 0,
            // progress bar shown, icon hidden but marked selected.
            audioPlayButton.cancelAnimation()
            audioPlayButton.alpha = 0.5f
            audioPlayButton.setFrame(0)
            voiceIconIv.isSelected = true
            voiceProgressbar.setVisible(true)
            voiceIconIv.visibility = View.INVISIBLE
        }
    }

    final override fun onClick(view: View?) {
        ClickTracker.test(view)
        // Skips the callback when the holder has no adapter position, for example while it is
        // being removed.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.clickListener.invoke(adapterPosition)
        }
    }

    fun updateVoiceState(
        player: PlayerSkillDetail,
        voiceLayout: RelativeLayout,
        skillAudioLengthTv: TextView?,
        audioPlayButton: LottieAnimationView,
        voiceIconIv: ImageView,
        voiceProgressbar: ProgressBar
    ) {
        // INVISIBLE rather than GONE, so the voice area keeps its space in the layout even for
        // items with no clip.
        if (player.skillAudioUrl.isEmpty() || player.skillAudioSeconds == 0) {
            voiceLayout.visibility = View.INVISIBLE
        } else {
            voiceLayout.setVisible(true)
            if (skillAudioLengthTv != null) {
                AudioSecondsBindingAdapter.setVoiceLength(skillAudioLengthTv, player.skillAudioSeconds)
            }
        }
        when (player.voicePlayState) {
            Constant.VoicePlayState.PAUSE -> {
                onResetAudio()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
            }
            Constant.VoicePlayState.PLAY -> {
                // A PLAY request for an item with an empty URL falls back to a reset instead of
                // starting the player.
                if (player.skillAudioUrl != "") {
                    onPlayAudio()
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                } else {
                    onResetAudio()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                }
            }
            Constant.VoicePlayState.LOADING -> {
                audioPlayButton.alpha = 0.5f
                audioPlayButton.cancelAnimation()
                audioPlayButton.setFrame(0)
                voiceProgressbar.setVisible(true)
                voiceIconIv.visibility = View.INVISIBLE
            }
            // While playing, the length text shows countDownSeconds instead of the full clip
            // length, so it counts down.
            Constant.VoicePlayState.PLAYING -> {
                audioPlayButton.alpha = 1f
                audioPlayButton.playAnimation()
                voiceIconIv.isSelected = true
                voiceProgressbar.setVisible(false)
                voiceIconIv.visibility = View.VISIBLE
                if (skillAudioLengthTv != null) {
                    AudioSecondsBindingAdapter.setVoiceLength(skillAudioLengthTv, player.countDownSeconds)
                }
            }
            else -> {
                audioPlayButton.alpha = 0.5f
                audioPlayButton.cancelAnimation()
                audioPlayButton.setFrame(0)
                voiceIconIv.isSelected = false
                voiceProgressbar.setVisible(false)
                voiceIconIv.visibility = View.VISIBLE
            }
        }
    }

    fun stopPlayback(
        audioPlayButton: LottieAnimationView,
        voiceIconIv: ImageView,
        voiceProgressbar: ProgressBar
    ) {
        exoPlayer.stop()
        audioPlayButton.cancelAnimation()
        audioPlayButton.alpha = 0.5f
        audioPlayButton.setFrame(0)
        voiceIconIv.isSelected = false
        voiceProgressbar.setVisible(false)
        voiceIconIv.visibility = View.VISIBLE
        // onFinish is called by hand before cancel, because cancel alone does not run the timer's
        // finish handling.
        countDownTimer?.apply {
            onFinish()
            cancel()
        }
    }
}
