/*
 * Draws one recommended-player row, sends its taps to the adapter's listeners and drives the
 * voice-clip preview with an ExoPlayer and CountDownTimer that the caller passes in. bindData
 * fills the views from a PlayerSkillDetail and keeps that item in player, which the click
 * listeners set up in init read later. The voice area follows the item's voicePlayState.
 * bindVoicePlayState acts on a PLAY or PAUSE request, writes the next state back into the item and
 * redraws. A tap on the voice button only reports the row's adapter position to the
 * PositionClickHolder.
 */
package com.caldetia.android.ui.home.adapter

import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadPlaceholderImage
import com.caldetia.android.ui.discount.NewListPriceView
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.google.android.exoplayer2.ExoPlayer

/**
 * The ExoPlayer and CountDownTimer are not created or released here; this holder only prepares,
 * stops, finishes and cancels them.
 */
class NewRecommendPlayerViewHolder(private val binding: ItemNewRecommendPlayerBinding,
                                   private val clickListener: PositionClickHolder,
                                   val exoPlayer: ExoPlayer,
                                   val countDownTimer: CountDownTimer?,
                                   val itemListener:PlayerListenerSet)
    : HomeListHolder(binding.root), View.OnClickListener {

    companion object {
        const val defaultPosition = 0

        fun create(
            parent: ViewGroup,
            clickListener: PositionClickHolder,
            exoPlayer: ExoPlayer,
            countDownTimer: CountDownTimer?,
            itemListener: PlayerListenerSet
        ): NewRecommendPlayerViewHolder {
            val binding = ItemNewRecommendPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewRecommendPlayerViewHolder(binding, clickListener, exoPlayer, countDownTimer, itemListener)
        }

        /**
         * Logs the tap, then opens a WebActivity on the configured detail URL with playerId and
         * skillId=0 appended. The page opens only after fetchGlobalConfigs delivers its callback.
         */
        private fun openInnerTestPage(holder: NewRecommendPlayerViewHolder,detail: PlayerSkillDetail,view:View) {
            tracking.ClickTracker.trackViewOnClick(view)
            val context = view.context
            // The view's context is captured before the fetch so the callback can start the
            // activity whenever it runs; the configs may be null, and then the URL gets a null
            // base.
            GlobalConfigsHelper.getInstance().fetchGlobalConfigs {
                val globalConfigs = it
                val innerTestUrl = globalConfigs?.useless_player_detail_url
                val playerId = detail.id
                WebActivity.startWithDefaults(
                    context,
                    UrlUtils.getAppendUriWidthParams(
                        innerTestUrl,
                        "playerId=$playerId&skillId=0"
                    ),
                    false
                )
            }
        }
    }

    private val enabled = true

    init {
        // Both texts shrink in 1sp steps to fit, between 8 and 10sp for the rank text and 8 and
        // 12sp for the score text.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.rankText, 8, 10, 1, TypedValue.COMPLEX_UNIT_SP)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.scoreText, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP)

        // The voice button goes through onClick below, which reports only the adapter position and
        // not the player.
        binding.buttonLayout.setOnClickListener(this)

        binding.tagLayoutTwo.visibility = View.VISIBLE
        binding.badgeIcon.setOnClickListener{
            // Throws if no player is bound yet, since it is read with a non-null assertion.
            openInnerTestPage(this@NewRecommendPlayerViewHolder,player!!,binding.badgeIcon)
        }
        // Each listener reads player when tapped, so it acts on the item most recently bound to
        // this recycled holder; a tap before the first bind does nothing.
        binding.layoutNotInterested.setOnClickListener {
            player?.let { p -> itemListener.clickNotInterest(p, bindingAdapterPosition) }
        }
        binding.root.setOnClickListener {
            tracking.ClickTracker.trackViewOnClick(it)
            player?.let { p -> itemListener.clickListener(p) }
        }
        // Returning true consumes the long press, so the root's click listener does not also fire.
        binding.root.setOnLongClickListener {
            player?.let { p -> itemListener.longPressListener(p, bindingAdapterPosition) }
            true
        }
    }

    /** The player the row shows; set by bindData. */
    var player: PlayerSkillDetail? = null

    /**
     * Shows the player: name, avatar and frame, price, online state, rating, skill level, role or
     * auth badge, intro, guaranteed-win info, nameplate or KOL icon, and the voice clip's state.
     */
    fun bindData(item: PlayerSkillDetail) {
        player = item
        with(binding) {
            winText.text = item.nick
            loadPlaceholderImage(imgAvatar, item.avatarUrl, R.drawable.placeholder_self_image_view_holder_img_image)
            NewListPriceView.updatePrices(
                priceView,
                item.skillPrice,
                item.skillPriceName,
                item.allowLuckyWheel,
                item.isWool
            )
            groupOnline.isVisible = item.isActive == true
            // The rating count counts only when there is a non-zero average: star 4.8 with 12
            // orders shows "(12)" and "4.8"; star null or 0.0 shows "(0)" whatever the order
            // count.
            val tempCount =
                if (item.skillAvgStar == null || item.skillAvgStar == 0.0) 0 else item.skillOrderCount
            fansText.text = "($tempCount)"
            // With a non-zero star but 0 orders, tempCount is 0, so the no-rate text is shown
            // instead of the star value.
            countText.text = if (tempCount > 0) {
                item.skillAvgStar.toString()
            } else {
                getLitaString(R.string.newlist_no_rate)
            }
            loadPlaceholderImage(imgSkillLevel, item.levelIconUrl, R.mipmap.level_1_icon)
            priceText.text = item.skillLevelName
            titleText.text = item.skillPosition
            layoutSkillLevel.isVisible = !item.skillLevelName.isNullOrEmpty()
            layoutSkillAuth.isVisible = item.levelAuth == true
            // The role label and the auth badge are never shown together; the badge wins.
            layoutRole.isVisible = !layoutSkillAuth.isVisible && !item.skillPosition.isNullOrEmpty()
            // This must run after the level, auth and role views above get their visibility, since
            // it reads them through children.
            layoutSkillInfo.apply {
                // With none of its children shown the info row hides and the intro gets two lines.
                isVisible = children.any { view -> view.isVisible }
                val maxLines = if (isVisible) 1 else 2
                // maxLines is assigned only when it differs, so a rebind with the same state does
                // not set it again.
                tvDesc.run { if (this.maxLines != maxLines) this.maxLines = maxLines }
            }
            tvDesc.text = item.skillIntro
            val guaranteedWinInfo = item.guaranteedWinInfo
            // INVISIBLE rather than GONE keeps the row height when there is no guaranteed-win info.
            groupEnsureWin.visibility = if (guaranteedWinInfo != null) {
                scoreText.text = guaranteedWinInfo.guaranteedWinName
                rankText.text = guaranteedWinInfo.guaranteedWinDesc
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // The nameplate and the KOL icon share one spot; the nameplate hides the KOL icon.
            val skillNameplateInfo = item.skillNameplateInfo
            if (skillNameplateInfo == null) {
                imgKol.setVisible(item.isKOL())
                llPlayerNewTag.setVisible(false)
            } else {
                imgKol.setVisible(false)
                llPlayerNewTag.setSkillNameplateInfo(skillNameplateInfo)
                llPlayerNewTag.setVisible(true)
            }
            // With a null or empty frame URL the frame view hides; otherwise it loads that URL.
            val frameUrl = item.skillFrameInfo?.frame
            if (TextUtils.isEmpty(frameUrl)) {
                playerBg.setVisible(false)
            } else {
                playerBg.setAvatarFrameUrl(frameUrl)
                playerBg.setVisible(true)
            }
        }
        // Runs last so any PLAY or PAUSE request stored on the item is acted on each time the row
        // binds.
        bindVoicePlayState(item)
    }


    /**
     * GONE removes the layout's space as well, unlike INVISIBLE.
     */
    fun setNotInterestedVisible(visible: Boolean) {
        binding.layoutNotInterested.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * First shows or hides the voice button: no URL or a length of 0 seconds hides it, otherwise
     * it shows the clip length. It then draws, or acts on, the play state.
     */
    fun bindVoicePlayState(player: PlayerSkillDetail) {
        when {
            player.skillAudioUrl.isEmpty() || player.skillAudioSeconds == 0 -> {
                binding.buttonLayout.visibility = View.GONE
            }
            else -> {
                binding.buttonLayout.visibility = View.VISIBLE
                AudioBindingAdapters.bindAudioSecond(binding.tvAudioSecond, player.skillAudioSeconds)
            }
        }
        // PLAY and PAUSE are requests: each changes the player or timer, stores LOADING or DEFAULT
        // on the item and calls this method again, which then only draws. PLAYING is never set
        // here, only drawn.
        when (player.voicePlayState) {
            Constant.VoicePlayState.PAUSE -> {
                exoPlayer.stop()
                // onFinish is called directly before cancel so the timer's finish callback runs
                // once even though the countdown stops early.
                countDownTimer?.onFinish()
                countDownTimer?.cancel()
                player.voicePlayState = Constant.VoicePlayState.DEFAULT
                bindVoicePlayState(player)
            }
            Constant.VoicePlayState.PLAY -> {
                if (player.skillAudioUrl != "") {
                    val uri = Uri.parse(player.skillAudioUrl)
                    val mediaSource = ExoPlayerUtils.buildMediaSource(uri)
                    // Playback is armed before prepare, so the clip starts from position 0 of the
                    // first window as soon as it is ready.
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.seekTo(0, 0L)
                    exoPlayer.prepare(mediaSource)
                    player.voicePlayState = Constant.VoicePlayState.LOADING
                    bindVoicePlayState(player)
                } else {
                    exoPlayer.stop()
                    countDownTimer?.onFinish()
                    countDownTimer?.cancel()
                    player.voicePlayState = Constant.VoicePlayState.DEFAULT
                    bindVoicePlayState(player)
                }
            }
            // Shows only the spinner and resets the wave animation to frame 0 so it restarts from
            // the beginning next time.
            Constant.VoicePlayState.LOADING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.VISIBLE

            }
            // Replaces the clip length shown above with the remaining countdownSeconds.
            Constant.VoicePlayState.PLAYING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.VISIBLE
                binding.voiceAnimationView.playAnimation()
                binding.progressVoice.visibility = View.GONE
                AudioBindingAdapters.bindAudioSecond(binding.tvAudioSecond, player.countDownSeconds)
            }
            else -> {
                binding.imgPlay.visibility = View.VISIBLE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        tracking.ClickTracker.trackViewOnClick(v)
        // The position is NO_POSITION while the row is being removed or re-laid out; taps at that
        // time are ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            clickListener.clickListener?.invoke(adapterPosition)
        }
    }


}
