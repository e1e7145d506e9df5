/*
 * Binds one player's skill details to the card header and shows the voice clip's state. The header
 * does not play audio. The dialog passes a toggle in through setOnClickVoiceListener and then
 * calls onLoadingVoice, onPlayVoice or onStopVoice. Each of these calls shows exactly one of the
 * play icon, the progress bar or the animation. setPlayerSkillDetail must run before onStopVoice
 * can restore the clip length, since it stores the detail.
 */
package com.caldetia.android.ui.flashOrder.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ViewFlashOrderPlayerInfoHeaderBinding
import com.caldetia.android.ui.applyService.activity.ActionClickListener2
import com.caldetia.android.ui.binding.bindAudioSecond
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.PicturePreviewActivity
import com.caldetia.android.ui.chat.adapter.BoundClickListener
import com.caldetia.android.ui.discount.PriceView
import com.caldetia.android.ui.utils.setVisible
import tracking.ClickTracker

/**
 * The header of the flash order player card ([com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog]):
 * the player's skill, level, price, active tag, intro and voice clip. The dialog plays the clip
 * and tells the header the playback state through onLoadingVoice, onPlayVoice and onStopVoice.
 */
class FlashOrderPlayerInfoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        /** A tap on the voice row; the callback is the dialog's play/stop toggle. */
        @JvmStatic
        fun invokeVoiceClick(onClick: () -> Unit, v: View?) {
            ClickTracker.trackClick(v)
            onClick.invoke()
        }

        /** A tap on the level image opens it full screen. */
        @JvmStatic
        fun onSkillLevelImageClick(detail: PlayerSkillDetail, header: FlashOrderPlayerInfoHeaderView, v: View?) {
            ClickTracker.trackClick(v)
            val url = detail.skillLevelImage
            // There is no preview for a missing or empty image URL.
            if (url.isNullOrEmpty()) return
            header.context.startActivity(
                Intent(header.context, PicturePreviewActivity::class.java)
                    .putExtra("data", ImageBean(url, null, null))
            )
        }
    }

    /**
     * The layout is inflated into this view, so its children exist before init runs.
     */
    val binding: ViewFlashOrderPlayerInfoHeaderBinding =
        ViewFlashOrderPlayerInfoHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so that onStopVoice can show the clip length again.
     */
    private var skillDetail: PlayerSkillDetail? = null

    init {
        // The dialog adds the header to its list with no size; it stands the list's full width.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setOnClickVoiceListener(onClick: () -> Unit) {
        binding.voiceLayout.setOnClickListener(ActionClickListener2(onClick, 2))
    }

    fun setPlayerSkillDetail(detail: PlayerSkillDetail) {
        skillDetail = detail
        binding.skillNameTv.text = detail.skillName
        binding.levelNameTv.text = detail.skillLevelName ?: ""
        // The level row shows when either a level name or a level image exists.
        binding.levelLayout.setVisible(!detail.skillLevelName.isNullOrEmpty() || !detail.skillLevelImage.isNullOrEmpty())
        binding.levelImageIv.setVisible(!detail.skillLevelImage.isNullOrEmpty())
        binding.levelImageIv.loadImage(detail.skillLevelImage)
        // The listener carries the detail and this header, so a tap can open that detail's image.
        binding.levelImageIv.setOnClickListener(BoundClickListener(2, detail, this))
        binding.introTv.text = detail.skillIntro
        // The voice row is hidden when there is no audio URL.
        binding.voiceLayout.setVisible(detail.skillAudioUrl.isNotEmpty())
        binding.audioSecondsTv.bindAudioSecond(detail.skillAudioSeconds)
        // A null active flag hides the tag.
        updatePlayerActive(detail.isActive ?: false)
        updatePrice(detail)
    }

    fun updatePrice(detail: PlayerSkillDetail?) {
        // A null detail leaves the price as it is; callers can use this to refresh only the price.
        detail ?: return
        PriceView.updatePriceView(
            view = binding.priceView,
            price = detail.skillPrice,
            gameUnit = detail.skillPriceName,
            allowDiscount = detail.allowLuckyWheel,
            alreadyDiscounted = detail.isWool
        )
    }

    fun updatePlayerActive(isActive: Boolean) {
        binding.activeTv.setVisible(isActive)
    }

    fun onLoadingVoice() {
        binding.voicePlayIv.setVisible(false)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceProgressBar.setVisible(true)
    }

    fun onPlayVoice() {
        binding.voicePlayIv.setVisible(false)
        binding.voiceProgressBar.setVisible(false)
        binding.voiceAnimationView.setVisible(true)
        // The animation is shown before it starts, so the first frames are visible.
        binding.voiceAnimationView.playAnimation()
    }

    fun onStopVoice() {
        binding.voicePlayIv.setVisible(true)
        binding.voiceProgressBar.setVisible(false)
        binding.voiceAnimationView.setVisible(false)
        binding.voiceAnimationView.pauseAnimation()
        // Frame 0 resets the animation, so the next play starts from the beginning.
        binding.voiceAnimationView.setFrame(0)
        // Restores the clip length from the stored detail, or a null length when no detail was
        // set.
        binding.audioSecondsTv.bindAudioSecond(skillDetail?.skillAudioSeconds)
    }
}
