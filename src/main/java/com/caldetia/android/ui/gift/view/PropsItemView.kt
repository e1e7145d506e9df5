/*
 * Renders one props entry in a recycler list: icon, name, a count or in-use label, and a price
 * taken from invalidTimeShow. update blanks placeholders, switches the selected look (PAG
 * background, pulsing icon, marquee name), then picks icon, name and count by the props kind.
 * onAttachedToWindow restarts the pulse for a selected, visible item that has no animation
 * attached.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.core.view.isInvisible

import com.caldetia.android.R
import com.caldetia.android.data.model.Props
import com.caldetia.android.databinding.ItemGiftViewBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import org.libpag.PAGFile

class PropsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Props, Any> {
    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     */
    private val binding = ItemGiftViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Loaded from assets for every item instance; repeat count 0 makes the PAG view loop
        // without end.
        val pagFile = PAGFile.Load(context.assets, "bg_gift_item.pag")
        binding.giftBgPagView.apply {
            composition = pagFile
            setRepeatCount(0)
            setScaleMode(1)
        }

        // Every switcher child is a GiftPriceView, which lets update cast currentView.
        binding.switcher.setFactory {
            GiftPriceView(context)
        }
    }

    /**
     * clearAnimation leaves the icon's animation null again, which the null checks in update and
     * onAttachedToWindow rely on.
     */
    private fun clearScaleAnimation() {
        binding.itemGiftIconIv.clearAnimation()
    }

    /**
     * Resets the scale properties, which the pulse (a view animation) does not change.
     */
    private fun resetGiftIconView() {
        binding.itemGiftIconIv.scaleX = 1f
        binding.itemGiftIconIv.scaleY = 1f
    }

    /**
     * Pulses the icon from 1x to 1.15x about its center, 750 ms each way, reversing forever until
     * cleared.
     */
    private fun startScaleAnimation() {
        ScaleAnimation(
            1f,
            1.15f,
            1f,
            1.15f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).let {
            it.duration = 750
            it.repeatMode = ScaleAnimation.REVERSE
            it.repeatCount = ScaleAnimation.INFINITE
            binding.itemGiftIconIv.startAnimation(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only starts when no animation is attached, so reattaching does not restart a running
        // pulse.
        if (binding.itemGiftLayout.isVisible && binding.itemGiftLayout.isSelected && binding.itemGiftIconIv.animation == null) {
            startScaleAnimation()
        }
    }

    override fun update(data: Props, position: Int, additional: Any?) {
        // Placeholders keep their space but show nothing and stop the pulse; a null flag means not
        // a placeholder.
        if (data.isPlaceholder == true) {
            binding.itemGiftLayout.isInvisible = true
            resetGiftIconView()
            clearScaleAnimation()
            return
        }

        // A null selection flag counts as unselected.
        val isSelected = data.isSelected ?: false

        binding.itemGiftLayout.isSelected = isSelected
        resetGiftIconView()
        if (isSelected) {
            // Guarded by the background's visibility, so the background, pulse and marquee start
            // on the change into selected, not on every rebind of a selected item.
            if (!binding.giftBgPagView.isVisible()) {
                binding.giftBgPagView.setVisible(true)
                binding.giftBgPagView.play()
                if (binding.itemGiftIconIv.animation == null) {
                    startScaleAnimation()
                }
                binding.marqueeNameText.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        } else {
            // Unselected items hide and pause the background, stop the pulse and end the name with
            // an ellipsis instead of scrolling.
            binding.giftBgPagView.setVisible(false)
            binding.giftBgPagView.pause()
            clearScaleAnimation()
            binding.marqueeNameText.ellipsize = TextUtils.TruncateAt.END
        }

        val priceView = binding.switcher.currentView as GiftPriceView
        priceView.setIconBg(R.drawable.bg_circle_yellow)
        priceView.setPrice(data.invalidTimeShow)

        // Kinds are tried in order, so an item matching several uses the first; missing counts
        // show as 0 through CommonUtils.transformTimes.
        val iconStr: String?
        val nameStr: String?
        when {
            data.isEquip() -> {
                iconStr = data.equipIcon
                nameStr = data.equipName
                binding.itemGiftCountTv.text = CommonUtils.transformTimes((data.equipCount ?: 0).toDouble())
                binding.itemGiftCountTv.setVisible(true)
            }
            data.isNobleCard() -> {
                iconStr = data.cardPic
                nameStr = data.cardName
                binding.itemGiftCountTv.text = CommonUtils.transformTimes((data.cardCount ?: 0).toDouble())
                binding.itemGiftCountTv.setVisible(true)
            }
            data.isBlindpack() -> {
                iconStr = data.packPic
                nameStr = data.packName
                binding.itemGiftCountTv.text = CommonUtils.transformTimes((data.packCount ?: 0).toDouble())
                binding.itemGiftCountTv.setVisible(true)
            }
            else -> {
                iconStr = data.pic
                nameStr = data.effectName
                // Plain props show no count: the label reads "in use" from resources or is hidden.
                if (data.isInUse()) {
                    binding.itemGiftCountTv.text = context.getString(R.string.live_game_using)
                    binding.itemGiftCountTv.setVisible(true)
                } else {
                    binding.itemGiftCountTv.setVisible(false)
                }
            }
        }

        // Shown again after filling, since an earlier placeholder bind may have left this recycled
        // layout invisible.
        binding.itemGiftLayout.isVisible = true

        binding.itemGiftIconIv.loadImageWithPlaceholder(iconStr, R.drawable.shape_message_darkblue)
        binding.marqueeNameText.text = nameStr
    }
}
