/*
 * Binds one grid-style player skill card. It sizes the square avatar from the screen width and
 * fills in the price, activity, rating and order count. It then passes this card's voice views to
 * BaseViewHolder.updateVoiceState. Its two playback hooks hand the same views to the base class's
 * startPlayback and stopVoicePlayback, so the base state machine drives this layout.
 */
package com.caldetia.android.ui.categorizedSkill

import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemTabPlayerBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import format.countTotalOrders
import listener.ItemClickListener
import com.caldetia.android.ui.firstRecharge.VoiceCountDownTimer

class GridViewHolder(
  private val binding: ItemTabPlayerBinding,
  clickListener: ItemClickListener,
  exoPlayer: ExoPlayer,
  countDownTimer: VoiceCountDownTimer?,
  recommendPlayerListener: RecommendPlayerListener
) : BaseViewHolder(binding.root, clickListener, exoPlayer, countDownTimer, recommendPlayerListener) {

  override fun bind(player: PlayerSkillDetail) {
    val screenWidth = screenWidthPx()
    // Two avatars share the screen width minus 42dp. For example, if the screen is 1080px and
    // dip2px(42F) gives 126px, each side is (1080 - 126) / 2 = 477px. Width and height are equal,
    // so the picture stays square.
    val avatarSize = (screenWidth - DimenUtils.dip2px(42F)).div(2)
    binding.playerProfilePic.layoutParams.apply {
      width = avatarSize
      height = avatarSize
    }
    binding.setPlayer(player)
    if (player.skillType == 1) {
      binding.levelLayout.setVisible(true)
    } else {
      binding.levelLayout.setVisible(false)
    }

    binding.setRecommendPlayerListener(recommendPlayerListener)
    binding.playerProfilePic.loadImage(player.avatarUrl, R.drawable.img_default_avatar)
    binding.priceView.updatePrice(
      price = player.skillPrice,
      priceName = player.skillPriceName,
      isKOL = player.isKOL()
    )
    binding.playerActiveIv.setVisible(player.isActive ?: false)

    // Zero orders, a null average or a 0.0 average all show the none text and hide the order
    // count. Otherwise the average is shown as is, so 4.5 becomes "4.5".
    if (player.skillOrderCount == 0 || player.skillAvgStar == null || player.skillAvgStar == 0.0) {
      binding.categorizedPlayerScoreTv.text = binding.categorizedPlayerScoreTv.context.getString(R.string.none)
      binding.categorizedPlayerOrderNumTv.setVisible(false)
    } else {
      binding.categorizedPlayerScoreTv.text = player.skillAvgStar.toString()
      binding.categorizedPlayerOrderNumTv.setVisible(true)
      binding.categorizedPlayerOrderNumTv.countTotalOrders(player.skillOrderCount)
    }

    // No time view is passed, so this card never shows the remaining seconds.
    updateVoiceState(
      player,
      binding.voiceLayout,
      null,
      binding.audioPlayButton,
      binding.voiceIconIv,
      binding.voiceProgressbar
    )
    // Applies the bindings now rather than on the next frame, so a recycled card does not briefly
    // show the previous player.
    binding.executePendingBindings()
  }

  override fun startVoicePlayback() {
    startPlayback(
      binding.player,
      binding.audioPlayButton,
      binding.voiceIconIv,
      binding.voiceProgressbar
    )
  }

  override fun resetVoicePlayback() {
    stopVoicePlayback(
      binding.audioPlayButton,
      binding.voiceIconIv,
      binding.voiceProgressbar
    )
  }

  companion object {
    val VIEW_TYPE = 0
  }
}
