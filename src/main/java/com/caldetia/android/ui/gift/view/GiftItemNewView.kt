/*
 * Renders one cell of a gift grid from a Gift model, switching between a hidden placeholder, a
 * selected and an unselected look, and between package gifts and normal gifts. The layout is
 * inflated once into the binding, and init loads the PAG background once, so update only shows,
 * plays or stops it. update reads itemGiftLayout.isSelected and the animation on itemGiftIconIv,
 * and so does onAttachedToWindow, which restarts the icon pulse for a selected cell that comes
 * back on screen.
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
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ItemGiftViewNewBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadTagImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import imageloader.ImageLoader
import org.libpag.PAGFile

class GiftItemNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Gift, Any> {

    private val binding = ItemGiftViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Repeat count and scale mode are fixed here once, so update never has to set them again.
     */
    init {
        val animId = "bg_gift_item.pag"
        val pagFile = PAGFile.Load(context.assets, animId)
        binding.giftBgPagView.apply {
            setComposition(pagFile)
            setRepeatCount(0)
            setScaleMode(1)
        }
    }

    private fun clearScaleAnimation() {
        binding.itemGiftIconIv.clearAnimation()
    }

    /**
     * Sets property scale back to 1 so a reused cell starts at natural size before a new bind; a
     * running view Animation is separate and is stopped only by clearAnimation.
     */
    private fun resetGiftIconView() {
        binding.itemGiftIconIv.scaleX = 1F
        binding.itemGiftIconIv.scaleY = 1F
    }

    private fun startScaleAnimation() {
        binding.itemGiftIconIv.apply {
            // Grows the icon from 100% to 120% about its centre in 750 ms, then reverse mode
            // shrinks it back in another 750 ms, a 1.5 s pulse that repeats until cleared.
            val scaleAnimation = ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 750
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
            startAnimation(scaleAnimation)
        }

    }

    /**
     * The visibility check leaves out placeholder cells, which update makes invisible, and the
     * null-animation check keeps a running pulse from being replaced and restarted.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // restart the scale animation of a selected item when it is attached again
        if (binding.itemGiftLayout.isVisible
            && binding.itemGiftLayout.isSelected
            && binding.itemGiftIconIv.animation == null
        ) {
            startScaleAnimation()
        }
    }

    override fun update(data: Gift, position: Int, additional: Any?) {
        val placeholderItem = data.isPlaceholder
        if (placeholderItem == true) {
            // INVISIBLE rather than GONE keeps the cell's space in the grid; the early return
            // leaves all other bound content as it was, only hidden.
            binding.itemGiftLayout.isInvisible = true
            resetGiftIconView()
            clearScaleAnimation()
            return
        }
        binding.itemGiftLayout.isVisible = true
        binding.itemGiftIconIv.loadImage(data.giftIco, R.drawable.gift_detail_default_bg)
        binding.marqueeName.text = data.giftName
        val isSelected = data.isSelected ?: false
        binding.itemGiftLayout.isSelected = isSelected

        // check whether display gift animation
        resetGiftIconView()
        if (isSelected) {
            binding.giftBgPagView.setVisible(true)
            binding.giftBgPagView.play()
            // Skipping the start when an animation already exists stops repeated binds of a
            // selected cell from restarting the pulse mid-cycle.
            if (binding.itemGiftIconIv.animation == null) {
                startScaleAnimation()
            }
            // Selected cells let a long name scroll as a marquee, while unselected ones cut it
            // with a trailing ellipsis.
            binding.marqueeName.apply {
                ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        } else {
            binding.giftBgPagView.setVisible(false)
            binding.giftBgPagView.stop()
            clearScaleAnimation()
            binding.marqueeName.apply {
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // lock status
        val lockStatus = data.lockStatus ?: false
        // A null lock status hides the lock icon.
        binding.itemGiftLockIv.setVisible(lockStatus)

        if (data.isPackageGift) {
            // package gift
            val giftCount = data.giftCount ?: 0
            binding.itemGiftCountTv.text = CommonUtils.transformTimes(giftCount.toDouble())
            binding.itemGiftCountTv.setVisible(true)

            binding.itemGiftPriceIv.setBackgroundResource(R.drawable.live_popladge_icon_safetyzone)
            // the icon is hidden when the invalid time is 0
            val gone = data.invalidTime == null || data.invalidTime != 0L
            // A null or any nonzero invalidTime, such as 86400, shows the icon; only exactly 0
            // hides it.
            binding.itemGiftPriceIv.setVisible(gone)
            binding.countText.text = data.invalidTimeShow
            // Both branches hide the new label, so package gifts never show it; only the tag image
            // depends on the URL.
            if (ImageLoader.isValidUrl(data.giftTag0Pic)) {
                binding.itemGiftNewTv.setVisible(false)
                binding.itemGiftTagIconIv.setVisible(true)
                binding.itemGiftTagIconIv.loadTagImage(data.giftTag0Pic)
            } else {
                binding.itemGiftNewTv.setVisible(false)
                binding.itemGiftTagIconIv.setVisible(false)
            }
        } else {
            // normal gift
            binding.itemGiftPriceIv.setBackgroundResource(
                if (data.isDiamondPay) {
                    R.drawable.live_popladge_icon_diamond
                } else {
                    R.drawable.live_popladge_icon
                }
            )
            // show gift price
            binding.countText.text = data.price?.toInt()?.toString() ?: ""
            // Normal gifts never show the count label and always show the price icon; a null price
            // leaves the price text empty.
            binding.itemGiftCountTv.setVisible(false)
            binding.itemGiftPriceIv.setVisible(true)
            // The tag image wins: only without a valid giftTag0Pic does isNewGift decide whether
            // the new label shows.
            if (ImageLoader.isValidUrl(data.giftTag0Pic)) {
                binding.itemGiftNewTv.setVisible(false)
                binding.itemGiftTagIconIv.setVisible(true)
                binding.itemGiftTagIconIv.loadTagImage(data.giftTag0Pic)
            } else {
                binding.itemGiftNewTv.setVisible(data.isNewGift)
                binding.itemGiftTagIconIv.setVisible(false)
            }
        }
    }
}
