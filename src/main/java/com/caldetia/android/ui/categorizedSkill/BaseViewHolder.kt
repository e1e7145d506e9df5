/*
 * Provides the shared click handling and voice-sample state machine for player skill card holders.
 * A subclass binds its own views and passes them to updateVoiceState. That method turns PLAY and
 * PAUSE requests into calls to the subclass hooks, which usually delegate to startPlayback and
 * stopVoicePlayback here. It then rewrites the request to LOADING or DEFAULT. Other states only
 * redraw the play button, icon and progress bar.
 */
package com.caldetia.android.ui.categorizedSkill

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import listener.ItemClickListener
import tracking.ClickTracker
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

abstract class BaseViewHolder(
  val view: View,
  val clickListener: ItemClickListener,
  val exoPlayer: ExoPlayer,
  val countDownTimer: VoiceCountDownTimer?,
  val recommendPlayerListener: RecommendPlayerListener
) : SkillHolder(view), View.OnClickListener {

  override fun onClick(view: View?) {
    ClickTracker.trackClick(view)
    if (adapterPosition != RecyclerView.NO_POSITION) {
      val globalPosition = adapterPosition
      clickListener.onItemClick(globalPosition)
    }
  }

  /**
   * Subclass hooks: startVoicePlayback begins audio for the bound item, and resetVoicePlayback
   * stops it.
   */
  abstract fun startVoicePlayback()

  abstract fun resetVoicePlayback()

  fun updateVoiceState(
    player: PlayerSkillDetail,
    voiceLayout: RelativeLayout,
    voicePlayTimeTv: TextView?,
    audioPlayButton: LottieAnimationView,
    voiceIconIv: ImageView,
    voiceProgressbar: ProgressBar
  ) {
    if (player.skillAudioUrl.isNotEmpty() && player.skillAudioSeconds != 0) {
      voiceLayout.setVisible(true)
      voicePlayTimeTv?.let { AudioSecondsBindingAdapter.setAudioSeconds(it, player.skillAudioSeconds) }
    } else {
      voiceLayout.setVisibility(View.INVISIBLE)
    }

    // For PLAY and PAUSE the hook runs first and then the state is rewritten, and this call draws
    // nothing more. The views keep whatever the hook set until the next call.
    when (player.voicePlayState) {
      VoicePlayState.PAUSE -> {
        resetVoicePlayback()
        player.voicePlayState = VoicePlayState.DEFAULT
      }
      VoicePlayState.PLAY -> {
        if (player.skillAudioUrl != "") {
          startVoicePlayback()
          player.voicePlayState = VoicePlayState.LOADING
        } else {
          resetVoicePlayback()
          player.voicePlayState = VoicePlayState.DEFAULT
        }
      }
      VoicePlayState.LOADING -> {
        // While loading, the button is dimmed to half alpha and rewound to frame 0. The icon gives
        // way to the progress bar, and INVISIBLE keeps the icon's space.
        audioPlayButton.alpha = 0.5F
        audioPlayButton.cancelAnimation()
        audioPlayButton.frame = 0
        voiceProgressbar.setVisible(true)
        voiceIconIv.setVisibility(View.INVISIBLE)
      }
      VoicePlayState.PLAYING -> {
        audioPlayButton.alpha = 1F
        audioPlayButton.playAnimation()
        voiceIconIv.isSelected = true
        voiceProgressbar.setVisible(false)
        voiceIconIv.setVisibility(View.VISIBLE)
        // The remaining seconds are written only when a time view was passed.
        voicePlayTimeTv?.let { AudioSecondsBindingAdapter.setAudioSeconds(it, player.countDownSeconds) }
      }
      else -> {
        audioPlayButton.alpha = 0.5F
        audioPlayButton.cancelAnimation()
        audioPlayButton.frame = 0
        voiceIconIv.isSelected = false
        voiceProgressbar.setVisible(false)
        voiceIconIv.setVisibility(View.VISIBLE)
      }
    }
  }

  fun startPlayback(
    playerBySkill: PlayerSkillDetail?,
    audioPlayButton: LottieAnimationView,
    voiceIconIv: ImageView,
    voiceProgressbar: ProgressBar
  ) {
    // Rewinds to the start and sets playWhenReady, so audio begins once it is prepared. The views
    // get the same loading look as updateVoiceState, except that the icon is also marked selected.
    val uri = Uri.parse(playerBySkill?.skillAudioUrl)
    val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
    exoPlayer.playWhenReady = true
    exoPlayer.seekTo(0, 0)
    exoPlayer.prepare(mediaSource)
    audioPlayButton.cancelAnimation()
    audioPlayButton.alpha = 0.5F
    audioPlayButton.frame = 0
    voiceIconIv.isSelected = true
    voiceProgressbar.setVisible(true)
    voiceIconIv.setVisibility(View.INVISIBLE)
  }

  fun stopVoicePlayback(
    audioPlayButton: LottieAnimationView,
    voiceIconIv: ImageView,
    voiceProgressbar: ProgressBar
  ) {
    exoPlayer.stop()
    audioPlayButton.cancelAnimation()
    audioPlayButton.alpha = 0.5F
    audioPlayButton.frame = 0
    voiceIconIv.isSelected = false
    voiceProgressbar.setVisible(false)
    voiceIconIv.setVisibility(View.VISIBLE)
    // Runs the timer's finish handling before cancelling it. This step is skipped when there is no
    // timer.
    countDownTimer?.apply {
      onFinish()
      cancel()
    }
  }
}
