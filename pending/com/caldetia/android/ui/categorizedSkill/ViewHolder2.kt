/*
 * Binds a second style of player skill card. Unlike the grid card, it runs its own voice-sample
 * state machine instead of the base one. updateVoiceState reads the item's voicePlayState. PLAY
 * and PAUSE are requests: they start or stop the given ExoPlayer, rewrite the state to LOADING or
 * DEFAULT, and call updateVoiceState again to draw that state. LOADING, PLAYING and any other
 * state only redraw the views.
 */
package com.caldetia.android.ui.categorizedSkill

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.CategorizedPlayerCardView2Binding
import com.caldetia.android.ui.binding.AudioSecondsBindingAdapter
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.Constant.VoicePlayState
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import format.countTotalOrders
import listener.ItemClickListener
import tracking.ClickTracker
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

class ViewHolder2(
  val binding: CategorizedPlayerCardView2Binding,
  val clickListener: ItemClickListener,
  val exoPlayer: ExoPlayer,
  val countDownTimer: VoiceCountDownTimer?,
  val recommendPlayerListener: RecommendPlayerListener
) : SkillHolder(binding.root), View.OnClickListener {

  override fun bind(player: PlayerSkillDetail) {
    binding.setPlayer(player)
    binding.gameServiceNameLayout.setVisible(player.skillType == 1)
    binding.setRecommendPlayerListener(recommendPlayerListener)
    binding.playerProfilePic.loadImage(player.avatarUrl)

    // The price and price-name colours are set before updatePrice fills in the text.
    var skillPrice = Color.parseColor("#ff9b00")
    val priceName = Color.parseColor("#666666")
    binding.priceView.setColor(skillPrice, priceName)
    binding.priceView.updatePrice(
      price = player.skillPrice,
      priceName = player.skillPriceName,
      isKOL = player.isKOL()
    )
    binding.playerActiveIv.setVisible(player.isActive ?: false)
    binding.recommendPlayerStarIv.setImageResource(R.drawable.shape_yellow_star)

    // Zero orders, a null average or a 0.0 average show the none text with no order count.
    if (player.skillOrderCount == 0 || player.skillAvgStar == null || player.skillAvgStar == 0.0) {
      binding.recommendPlayerScoreTv.text = binding.recommendPlayerScoreTv.context.getString(R.string.none)
      binding.recommendPlayerOrderNumTv.setVisible(false)
    } else {
      binding.recommendPlayerScoreTv.text = player.skillAvgStar.toString()
      binding.recommendPlayerOrderNumTv.countTotalOrders(player.skillOrderCount)
      binding.recommendPlayerOrderNumTv.setVisible(true)
    }

    binding.ivKolTag.setVisible(player.isKOL())
    updateVoiceState(player)
    binding.executePendingBindings()
  }

  override fun onClick(view: View?) {
    ClickTracker.trackClick(view)
    // A holder that is being removed or is not yet laid out has no adapter position, so no click
    // is reported for it.
    if (adapterPosition != RecyclerView.NO_POSITION) {
      val globalPosition = adapterPosition
      clickListener.onItemClick(globalPosition)
    }
  }

  fun updateVoiceState(player: PlayerSkillDetail) {
    // The voice area shows only when the URL is non-empty and the length is non-zero. Otherwise it
    // becomes INVISIBLE and keeps its space in the card.
    if (player.skillAudioUrl.isNotEmpty() && player.skillAudioSeconds != 0) {
      binding.voiceLayout.setVisible(true)
      AudioSecondsBindingAdapter.setAudioSeconds(binding.secondsTv, player.skillAudioSeconds)
    } else {
      binding.voiceLayout.setVisibility(View.INVISIBLE)
    }

    when (player.voicePlayState) {
      VoicePlayState.PAUSE -> {
        // Stops the audio and runs the timer's finish handling before cancelling it. It then
        // resets the state to DEFAULT, so the recursive call lands in the else branch and restores
        // the play icon.
        exoPlayer.stop()
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
        player.voicePlayState = VoicePlayState.DEFAULT
        updateVoiceState(player)
      }
      VoicePlayState.PLAY -> {
        // Starts the clip from its beginning, and playWhenReady lets playback begin once prepare
        // has buffered enough. The state becomes LOADING, so the recursive call shows the progress
        // bar. Nothing in this class moves it on to PLAYING.
        if (player.skillAudioUrl != "") {
          val uri = Uri.parse(player.skillAudioUrl)
          val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
          exoPlayer.playWhenReady = true
          exoPlayer.seekTo(0, 0)
          exoPlayer.prepare(mediaSource)
          player.voicePlayState = VoicePlayState.LOADING
          updateVoiceState(player)
        } else {
          exoPlayer.stop()
          countDownTimer?.onFinish()
          countDownTimer?.cancel()
          player.voicePlayState = VoicePlayState.DEFAULT
          updateVoiceState(player)
        }

      }
      VoicePlayState.LOADING -> {
        // hide play icon
        binding.voicePlayIv.setVisible(false)
        // hide and reset speaker animation
        binding.voiceAnimationView.apply {
          setVisible(false)
          cancelAnimation()
          frame = 0
        }
        // show voice loading progress bar
        binding.voiceProgressBar.setVisible(true)
      }
      // Shows the remaining time from countDownSeconds instead of the full clip length.
      VoicePlayState.PLAYING -> {
        // hide play icon
        binding.voicePlayIv.setVisible(false)
        // show and start speaker animation
        binding.voiceAnimationView.apply {
          setVisible(true)
          playAnimation()
        }
        // hide voice loading progress bar
        binding.voiceProgressBar.setVisible(false)
        // show remaining seconds
        AudioSecondsBindingAdapter.setAudioSeconds(binding.secondsTv, player.countDownSeconds)
      }
      else -> {
        // show play icon
        binding.voicePlayIv.setVisible(true)
        // hide and reset speaker animation
        binding.voiceAnimationView.apply {
          setVisible(false)
          cancelAnimation()
          frame = 0
        }
        // hide voice loading progress bar
        binding.voiceProgressBar.setVisible(false)
      }
    }
  }

  companion object {
    val VIEW_TYPE = 0
  }
}
