/*
 * Draws one PlayerSkillDetail onto a categorized player card: skill tag, auth badge, price,
 * rating, order count, nameplate or KOL tag, avatar frame and a voice preview.
 * updateVoicePlayState turns the item's voicePlayState into UI and also drives the shared
 * ExoPlayer. On PAUSE or PLAY it stops or starts playback, writes a new state back into the item,
 * and calls itself once to draw that state. Clicks report the holder's current adapter position to
 * the shared IndexClickCallbackHolder.
 */
package com.caldetia.android.ui.categorizedSkill

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.CategorizedPlayerCardViewBinding
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.setVisible
import ordercount.OrderCountBinding
import tracking.ClickTracker

class ViewHolder(
    val binding: CategorizedPlayerCardViewBinding,
    private val itemClickListener: IndexClickCallbackHolder,
    private val player: com.google.android.exoplayer2.ExoPlayer,
    private val countDownTimer: SkillCountDownTimer?,
    private val playerCallback: PlayerActionCallbacks
) : SkillHolder(binding.root), View.OnClickListener {

    override fun bind(data: Any?) {
        // Null or non-PlayerSkillDetail data returns early, so the views keep whatever the
        // previous bind put there.
        val player: PlayerSkillDetail = data as? PlayerSkillDetail ?: return
        binding.setPlayer(player)

        val tvSkillTag = binding.gameServiceNameLayout
        val skillTag = player.skillType
        tvSkillTag.setVisible(skillTag == 1)

        // This reads the visibility set just above, so it must stay after the skill-tag line; the
        // badge needs skillType 1 and levelAuth true.
        binding.skillAuthView.setVisible(binding.gameServiceNameLayout.visibility == View.VISIBLE && player.levelAuth == true)
        binding.setCallback(playerCallback)
        binding.playerProfilePic.loadImage(player.avatarUrl)
        val priceColor = Color.parseColor("#ff9b00")
        val originPriceColor = Color.parseColor("#666666")
        val priceView = binding.priceView
        // The colors are applied before updatePriceView so that the price is drawn with them.
        priceView.setPriceColors(priceColor, originPriceColor)

        PriceView.updatePriceView(
            priceView,
            player.skillPrice,
            player.skillPriceName,
            player.allowLuckyWheel,
            player.isWool
        )

        binding.playerActiveIv.setVisible(player.isActive == true)
        binding.cardIconIv.setImageResource(R.drawable.ic_chang)

        val totalOrder = player.skillOrderCount
        val tvAvgStar: TextView = binding.recommendPlayerStarTv
        val tvOrderCount: TextView = binding.recommendPlayerOrderNumTv
        val averageStar = player.skillAvgStar

        // A missing or zero rating, or zero orders, shows the default rate text and hides the
        // count. For example, 5 orders with skillAvgStar 0.0 still take this branch.
        if (totalOrder == 0 || averageStar == null || averageStar == 0.0) {
            tvAvgStar.text = tvAvgStar.context.getString(R.string.defaultAvgRate)
            tvOrderCount.setVisible(false)
        } else {
            tvAvgStar.text = averageStar.toString()
            OrderCountBinding.bind(tvOrderCount, totalOrder)
            tvOrderCount.setVisible(true)
        }

        updateVoicePlayState(player)
        // This pushes pending data-binding values into the views now rather than on the next
        // frame.
        binding.executePendingBindings()

        val nameplateData = player.skillNameplateInfo
        val nameplateView = binding.llPlayerNewTag
        val kolView = binding.ivKolTag
        // The nameplate and KOL tag never show together; the KOL tag is considered only when there
        // is no nameplate.
        if (nameplateData == null) {
            kolView.setVisible(player.isKOL())
            nameplateView.setVisible(false)
        } else {
            kolView.setVisible(false)
            nameplateView.setSkillNameplateInfo(nameplateData)
            nameplateView.setVisible(true)
        }

        val avatarData = player.skillFrameInfo
        val avatarFrameUrl = avatarData?.frame
        // TextUtils.isEmpty is true for null, so a missing skillFrameInfo or frame hides the frame
        // view.
        if (TextUtils.isEmpty(avatarFrameUrl)) {
            binding.playerBg.setVisible(false)
        } else {
            binding.playerBg.setAvatarFrameUrl(avatarFrameUrl)
            binding.playerBg.setVisible(true)
        }
    }

    fun updateVoicePlayState(player: PlayerSkillDetail) {
        val isSkillAudioUrlNull = player.skillAudioUrl.isEmpty()
        if (isSkillAudioUrlNull || player.skillAudioSeconds == 0) {
            // set layout invisible, will occupy space
            binding.voiceLayout.visibility = View.INVISIBLE
        } else {
            binding.voiceLayout.setVisible(true)
            binding.secondsTv.bindAudioSecond(player.skillAudioSeconds)
        }
        // A null state is treated as DEFAULT.
        val voicePlayState = player.voicePlayState ?: Constant.VoicePlayState.DEFAULT

        val state = when (voicePlayState) {
            Constant.VoicePlayState.PAUSE -> 1
            Constant.VoicePlayState.PLAY -> 2
            Constant.VoicePlayState.LOADING -> 3
            Constant.VoicePlayState.PLAYING -> 4
            else -> 0
        }
        // The timer may be null, so every use below is null-safe.
        val timer = countDownTimer
        when (state) {
            //stop
            1 -> {
                this.player.stop()
                timer?.onFinish()
                timer?.cancel()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
                updateVoicePlayState(player)
            }

            //play
            2 -> {
                // For PLAY with a URL, the player is prepared from position 0 and the state is set
                // to LOADING. The recursion then shows the spinner, and LOADING triggers no
                // further recursion.
                if (player.skillAudioUrl != "") {
                    val uri = Uri.parse(player.skillAudioUrl)
                    val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                    this.player.setPlayWhenReady(true)
                    this.player.seekTo(0, 0)
                    this.player.prepare(mediaSource)
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                    updateVoicePlayState(player)
                } else {
                    this.player.stop()
                    timer?.onFinish()
                    timer?.cancel()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                    updateVoicePlayState(player)
                }
            }

            //loading
            3 -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.voiceProgressBar.setVisible(true)
            }

            //active
            4 -> {
                binding.voicePlayIv.setVisible(false)
                binding.voiceAnimationView.setVisible(true)
                binding.voiceAnimationView.playAnimation()
                binding.voiceProgressBar.setVisible(false)
                // While playing, the seconds label shows countDownSeconds in place of
                // skillAudioSeconds.
                binding.secondsTv.bindAudioSecond(player.countDownSeconds)
            }

            //default
            else -> {
                binding.voicePlayIv.setVisible(true)
                binding.voiceAnimationView.setVisible(false)
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.voiceProgressBar.setVisible(false)

            }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        // adapterPosition is NO_POSITION (-1) while the holder is not bound to a laid-out item.
        // The guard keeps -1 from reaching the callback.
        if (adapterPosition != RecyclerView.NO_POSITION){
            itemClickListener.clickListener.invoke(adapterPosition)
        }
    }



}
