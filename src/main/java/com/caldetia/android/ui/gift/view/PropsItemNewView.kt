/*
 * Renders one cell of the props grid from a Props model, reusing the gift cell layout and its
 * placeholder, selected and unselected handling. update takes one of two near-identical branches:
 * ordinary props show pic and effectName plus an equipped label when in use, while props whose
 * isBlindpack() is true show packPic, packName and packCount. The PAG background is loaded once in
 * init and only played or stopped on bind. The lock, new and tag views of the shared layout are
 * never changed here, so they keep their inflated state.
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
import com.caldetia.android.data.model.Props
import com.caldetia.android.databinding.ItemGiftViewNewBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import org.libpag.PAGFile

class PropsItemNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Props, Any> {


    private val binding = ItemGiftViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The composition is loaded from assets for each instance; repeat count and scale mode are set
     * only here.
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
     * Property scale of 1 undoes leftover scaling on a reused cell; this is separate from the view
     * Animation that clearAnimation stops.
     */
    private fun resetGiftIconView() {
        binding.itemGiftIconIv.scaleX = 1F
        binding.itemGiftIconIv.scaleY = 1F
    }

    private fun startScaleAnimation() {
        binding.itemGiftIconIv.apply {
            // Scales from 1.0 to 1.2 about the icon's centre in 750 ms, then back in another 750
            // ms, repeating until cleared.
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
     * Only visible, selected cells without a running pulse get one, so placeholders stay still and
     * an ongoing cycle is not restarted.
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

    override fun update(data: Props, position: Int, additional: Any?) {
        val placeholderProps = data.isPlaceholder
        if (placeholderProps == true) {
            // A placeholder keeps its grid slot as INVISIBLE and skips every other binding step.
            binding.itemGiftLayout.isInvisible = true
            resetGiftIconView()
            clearScaleAnimation()
            return
        }
        val item = data
        if (!item.isBlindpack()) {
            binding.itemGiftLayout.isVisible = true
            binding.itemGiftIconIv.loadImage(item.pic, R.drawable.gift_detail_default_bg, false)
            binding.marqueeName.text = item.effectName
            // A null selection counts as unselected; selected cells show and play the PAG
            // background and scroll the name, unselected ones stop it and end-ellipsize the name.
            val isSelected = item.isSelected ?: false
            binding.itemGiftLayout.isSelected = isSelected

            // check whether display props animation
            resetGiftIconView()
            if (isSelected) {
                binding.giftBgPagView.setVisible(true)
                binding.giftBgPagView.play()
                // Skipping the start when an animation already exists keeps rebinding from
                // resetting the pulse.
                if (binding.itemGiftIconIv.animation == null) {
                    startScaleAnimation()
                }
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

            binding.itemGiftPriceIv.setBackgroundResource(R.drawable.live_popladge_icon_safetyzone)
            // the icon is hidden when the invalid time is 0
            val gone = item.invalidTime == null || item.invalidTime != 0L
            // The icon shows for a null or nonzero invalidTime, for instance 3600, and hides only
            // for exactly 0; its text is invalidTimeShow.
            binding.itemGiftPriceIv.setVisible(gone)
            binding.countText.text = item.invalidTimeShow

            // Only a result of true from isInUse() shows the equipped label; any other result
            // hides the count view.
            if (item.isInUse() == true) {
                binding.itemGiftCountTv.text = context.getString(R.string.props_equipped)
                binding.itemGiftCountTv.setVisible(true)
            } else {
                binding.itemGiftCountTv.setVisible(false)
            }
        } else {
            binding.itemGiftLayout.isVisible = true
            // Mirrors the ordinary branch but reads packPic and packName, and always shows a
            // count.
            binding.itemGiftIconIv.loadImage(item.packPic, R.drawable.gift_detail_default_bg, false)
            binding.marqueeName.text = item.packName
            val isSelected = item.isSelected ?: false
            binding.itemGiftLayout.isSelected = isSelected

            // check whether display props animation
            resetGiftIconView()
            if (isSelected) {
                binding.giftBgPagView.setVisible(true)
                binding.giftBgPagView.play()
                if (binding.itemGiftIconIv.animation == null) {
                    startScaleAnimation()
                }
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

            binding.itemGiftPriceIv.setBackgroundResource(R.drawable.live_popladge_icon_safetyzone)
            // the icon is hidden when the invalid time is 0
            val gone = item.invalidTime == null || item.invalidTime != 0L
            binding.itemGiftPriceIv.setVisible(gone)
            binding.countText.text = item.invalidTimeShow

            // A null packCount goes to transformTimes as 0.0, so the count view still shows for
            // it.
            val packCount = item.packCount ?: 0
            binding.itemGiftCountTv.text = CommonUtils.transformTimes(packCount.toDouble())
            binding.itemGiftCountTv.setVisible(true)


        }
    }
}
