/*
 * Binds one recommended-player row of a RecyclerView from a PlayerSkillDetail and drives the row's
 * voice-intro button. bind fills in the text, images, price, rating, tags and frame, then hands
 * the item to updateVoiceState. updateVoiceState reads voicePlayState and either shows matching
 * views or advances the state and redraws. The ExoPlayer and the optional timer come in through
 * the constructor, and this holder stops, prepares and cancels them. Row clicks reach onClick,
 * which passes the current adapter position to itemListener.
 */
package com.caldetia.android.ui.categorizedSkill

import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.caldetia.android.ui.discount.NewListPriceView
import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.applyService.activity.ClickDispatcher
import com.caldetia.android.ui.applyService.activity.ActionClickListener
import com.caldetia.android.ui.applyService.activity.SecondaryActionClickListener
import com.caldetia.android.ui.applyService.activity.ViewClickHandler
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.loadImageWithSize
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.ExoPlayer
import tracking.ClickTracker

class NewRecommendPlayerViewHolder(val binding: ItemNewRecommendPlayerBinding,
                                   val itemListener: IndexClickCallbackHolder,
                                   val player: ExoPlayer,
                                   voiceTimer: SkillCountDownTimer?,
                                   val actionListener: PlayerActionCallbacks): SkillHolder(binding.root), View.OnClickListener {

    /**
     * The constructor takes a SkillCountDownTimer? but the field is typed CountDownTimer?, so only
     * CountDownTimer members are used here. When it is null, the onFinish and cancel calls are
     * skipped.
     */
    val voiceTimer: CountDownTimer? = voiceTimer
    /**
     * This is always true, so bind shows the guaranteed-win group whenever the item carries
     * guaranteedWinInfo.
     */
    val showGuaranteedWin = true

    init {
        // 设置骗单文案支持自动调整大小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.rankText, 8, 10, 1, TypedValue.COMPLEX_UNIT_SP)
        // The score text shrinks from 12sp down to 8sp in 1sp steps to fit; the rank text above
        // shrinks from 10sp to 8sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.scoreText, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP)

        // These listeners do not depend on the bound item, so they are set once per holder, while
        // item-specific listeners are set again on every bind.
        binding.buttonLayout.setOnClickListener(ViewClickHandler(this, 1))
        binding.layoutNotInterested.setOnClickListener(SecondaryActionClickListener(this, 1))
        binding.badgeIcon.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun bind(item: Any?) {
        // An item that is not a PlayerSkillDetail, including null, leaves the row untouched, still
        // showing whatever the last bind drew.
        if (item is PlayerSkillDetail) {
            // The listeners are rebuilt on each bind so they capture the current item; otherwise a
            // recycled holder would act on the previous row's data.
            binding.root.setOnClickListener(SkillViewClickListener(0, this, item))
            binding.root.setOnLongClickListener(RecommendPlayerLongClickListener(binding, this, item))
            binding.levelIcon.setOnClickListener(DispatchClickListener(0, this, item))
            binding.lossText.setOnClickListener(ClickDispatcher(binding, 1))

            binding.winText.text = item.nick
            binding.imgAvatar.loadImageWithSize(item.avatarUrl, R.drawable.im_play_default, 4)

            // Price
            NewListPriceView.updatePrices(binding.priceView, item.skillPrice,
                item.skillPriceName,
                item.allowLuckyWheel,
                item.isWool)

            // Only an explicit true shows the online group; false and null both hide it.
            binding.groupOnline.visibility = if (item.isActive == true) View.VISIBLE else View.GONE
            // 没有评分时订单数按0显示
            val fans = if (item.skillAvgStar == null || item.skillAvgStar == 0.0) 0 else item.skillOrderCount
            // The order count counts only when a non-zero average exists. Star 4.8 with 12 orders
            // gives "(12)" and "4.8". Star 0.0 or null with 30 orders gives "(0)" and the
            // new_lita_string89 text, and so does star 4.5 with 0 orders.
            binding.fansText.text = "($fans)"
            binding.countText.text = if (fans <= 0) getLitaString(R.string.new_lita_string89) else  "${item.skillAvgStar}"

            binding.imgSkillLevel.loadImageWithSize(item.levelIconUrl, R.drawable.placeholder_new_recommend_player_view_holder_img_skill_level, 4)
            // Title
            binding.subtitleText.text = item.skillLevelName
            // The level name is set first either way; the result of v_2.e on it decides whether
            // the layout shows.
            binding.layoutSkillLevel.visibility = if (v_2.e(item.skillLevelName)) View.VISIBLE else View.GONE
            binding.titleText.text = item.skillPosition
            // The role layout appears only if layoutSkillAuth is not visible and v_2.e accepts the
            // position. Nothing in this holder sets layoutSkillAuth.
            binding.layoutRole.visibility = if (binding.layoutSkillAuth.visibility != View.VISIBLE && v_2.e(item.skillPosition)) View.VISIBLE else View.GONE

            // Tag
            binding.layoutSkillInfo.let { layout ->
                val visibleChild = layout.children.firstOrNull { it.visibility == View.VISIBLE }
                // The tag row hides itself when none of its children is visible, and bind does not
                // change those children. With the tag row gone the intro text gets two lines,
                // otherwise one.
                layout.visibility = if (visibleChild == null) View.GONE else View.VISIBLE
                val maxLines = if (layout.visibility == View.VISIBLE) 1 else 2
                if (binding.levelText.maxLines != maxLines) {
                    binding.levelText.maxLines = maxLines
                }
            }

            // Content
            binding.levelText.text = item.skillIntro

            val orderInfo = if (showGuaranteedWin) item.guaranteedWinInfo else null
            if (orderInfo != null) {
                binding.groupEnsureWin.visibility = View.VISIBLE
                binding.scoreText.text = orderInfo.guaranteedWinName
                binding.rankText.text = orderInfo.guaranteedWinDesc
            } else {
                // INVISIBLE rather than GONE keeps the group's space, so the layout does not shift
                // between items with and without guaranteed-win info.
                binding.groupEnsureWin.visibility = View.INVISIBLE
            }

            // This runs on every bind so a recycled row shows this item's voice state rather than
            // the previous item's.
            updateVoiceState(item)

            val skillNameplateInfo = item.skillNameplateInfo
            // The KOL icon and the nameplate tag never show together: a nameplate hides the KOL
            // icon even for a KOL player.
            if (skillNameplateInfo == null) {
                binding.imgKol.setVisible(item.isKOL())
                binding.llPlayerNewTag.setVisible(false)
            } else {
                binding.imgKol.setVisible(false)
                binding.llPlayerNewTag.setSkillNameplateInfo(skillNameplateInfo)
                binding.llPlayerNewTag.setVisible(true)
            }

            val frameUrl = item.skillFrameInfo?.frame
            // TextUtils.isEmpty is true both for a null frame, including a missing skillFrameInfo,
            // and for an empty string; either one hides the frame view.
            if (TextUtils.isEmpty(frameUrl)) {
                binding.playerBg.setVisible(false)
            } else {
                binding.playerBg.setAvatarFrameUrl(frameUrl)
                binding.playerBg.setVisible(true)
            }
        }
    }

    /**
     * This lets the owner toggle the not-interested control outside bind. bind never changes it,
     * so a recycled row keeps the last value set here.
     */
    fun setNotInterestedVisible(visible: Boolean) {
        binding.layoutNotInterested.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateVoiceState(item: PlayerSkillDetail) {
        // With no URL or a zero duration the button is hidden, but the state switch below still
        // runs and updates the hidden views.
        if (item.skillAudioUrl.isEmpty() || item.skillAudioSeconds == 0) {
            binding.buttonLayout.visibility = View.GONE
        } else {
            binding.buttonLayout.visibility = View.VISIBLE
            binding.tvAudioSecond.bindAudioSecond(item.skillAudioSeconds)
        }

        // PAUSE and PLAY change voicePlayState and call this method again. They only move to
        // DEFAULT or LOADING, which never recurse, so the recursion stops after one extra call.
        when(item.voicePlayState) {
            Constant.VoicePlayState.PAUSE -> {
                // Pausing stops the player and ends the timer, then resets the item to DEFAULT so
                // the row redraws with the play icon.
                player.stop()
                voiceTimer?.onFinish()
                voiceTimer?.cancel()

                item.voicePlayState = Constant.VoicePlayState.DEFAULT
                updateVoiceState(item)
            }
            Constant.VoicePlayState.LOADING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.cancelAnimation()
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.VISIBLE
            }
            Constant.VoicePlayState.PLAY -> {
                if (item.skillAudioUrl != "") {
                    // The player is seeked to the start and prepared with this row's audio, and it
                    // plays once ready because playWhenReady is set. The item then moves to
                    // LOADING and shows the spinner until other code sets PLAYING.
                    val audioUri = Uri.parse(item.skillAudioUrl)
                    val mediaSource = ExoPlayerUtils.buildMediaSource(audioUri)
                    player.setPlayWhenReady(true)
                    player.seekTo(0, 0)
                    player.prepare(mediaSource)

                    item.voicePlayState = Constant.VoicePlayState.LOADING
                    updateVoiceState(item)
                } else {
                    // This branch only runs with an empty URL; the item falls back to DEFAULT and
                    // the row shows the play icon.
                    player.stop()
                    voiceTimer?.onFinish()
                    voiceTimer?.cancel()

                    item.voicePlayState = Constant.VoicePlayState.DEFAULT
                    updateVoiceState(item)
                }
            }
            Constant.VoicePlayState.PLAYING -> {
                binding.imgPlay.visibility = View.GONE
                binding.voiceAnimationView.visibility = View.VISIBLE
                binding.voiceAnimationView.playAnimation()
                binding.progressVoice.visibility = View.GONE
                // While playing, the seconds label shows countDownSeconds instead of the
                // skillAudioSeconds value set above.
                binding.tvAudioSecond.bindAudioSecond(item.countDownSeconds)
            }
            else -> {
                binding.imgPlay.visibility = View.VISIBLE
                binding.voiceAnimationView.visibility = View.GONE
                binding.voiceAnimationView.cancelAnimation()
                // Resetting the animation to frame 0 means a later PLAYING state starts it from
                // the beginning.
                binding.voiceAnimationView.setFrame(0)
                binding.progressVoice.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.trackView(v)
        // adapterPosition is NO_POSITION while the holder is not tied to a live adapter row, such
        // as during removal. Such clicks are tracked but not forwarded.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val id = adapterPosition
            itemListener.clickListener.invoke(id)
        }
    }
}
