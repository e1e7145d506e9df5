/*
 * Renders one Gift as a cell in a recycler list by inflating the gift-box layout once and filling
 * it on every update call. update hides placeholder cells, loads the icon and the optional shelf
 * background, then takes one of two branches: package gifts show a count and an expiry text, and
 * other gifts show a price or stock with an optional shelf timer. A selected cell pulses its icon
 * with an endless scale animation. onAttachedToWindow starts the pulse again if a visible,
 * selected cell is attached while no animation is set on the icon.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.core.view.isGone

import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ItemGiftBoxViewBinding
import com.caldetia.android.ui.binding.loadImageWithSize
import com.caldetia.android.ui.binding.loadRoundedImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import transform.ActionClickListener

/**
 * 礼物列表项
 */
class GiftBoxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Gift, Any> {
    /**
     * Assigned once in init and reused on every bind, so update never inflates views.
     */
    var binding: ItemGiftBoxViewBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // FrameLayout's only child.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_gift_box_view, this, false)
        addView(rootView)
        binding = ItemGiftBoxViewBinding.bind(rootView)
        // Three backgrounds share the screen width after the 62-unit margin. For example, if
        // screenWidthPx() is 1080 and dip(62) returns 186, the height is (1080 - 186) / 3 = 298
        // px.
        binding.itemGiftBgIv.layoutParams.height = ((screenWidthPx() - dip(62)) / 3f).toInt()
    }

    /**
     * Stops the pulse on deselected or placeholder cells, so a recycled view does not keep a
     * previous item's animation.
     */
    private fun clearScaleAnimation() {
        binding.itemGiftIconIv.clearAnimation()
    }

    /**
     * Sets the icon back to scale 1 before each bind, so a recycled cell starts from its normal
     * size.
     */
    private fun resetGiftIconView() {
        binding.itemGiftIconIv.scaleX = 1f
        binding.itemGiftIconIv.scaleY = 1f
    }

    /**
     * Scales about the icon's centre from 1 to 1.15. Each pass takes 750 ms and the reverse pass
     * takes another 750 ms, so one full pulse lasts 1.5 s and repeats without end.
     */
    private fun startScaleAnimation() {
        val aniView = binding.itemGiftIconIv
        val scaleSize = 1.15f
        val animation = ScaleAnimation(1f, scaleSize, 1f, scaleSize, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.run {
            duration = 750
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        aniView.startAnimation(animation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // All three checks must hold, so a hidden or unselected cell is never animated and a
        // running pulse is never restarted.
        if (binding.itemGiftLayout.visibility == View.VISIBLE && binding.itemGiftLayout.isSelected && binding.itemGiftIconIv.animation == null) {
            startScaleAnimation()
        }
    }

    override fun update(data: Gift, position: Int, additional: Any?) {
        // INVISIBLE keeps the cell's space in the grid while its content is hidden. The return
        // skips all of the binding below.
        if (data.isPlaceholder == true) {
            binding.itemGiftLayout.visibility = View.INVISIBLE
            resetGiftIconView()
            clearScaleAnimation()
            return
        }
        binding.itemGiftLayout.visibility = View.VISIBLE
        binding.itemGiftIconIv.loadImageWithSize(data.giftIco, R.drawable.place_holder, 4)
        binding.run {
            // v_2.e on the background URL picks the branch. In the else branch the background is
            // made INVISIBLE, so the cell keeps its height.
            if (v_2.e(data.giftShelfBgurl)) {
                itemGiftBgIv.loadRoundedImage(data.giftShelfBgurl, 6, -1, ActionClickListener())
                itemGiftBgIv.setVisible(true)
            } else {
                itemGiftBgIv.visibility = View.INVISIBLE
            }
        }
        binding.marqueeText.text = data.giftName
        // A null isSelected counts as not selected.
        val selected = data.isSelected == true
        binding.itemGiftLayout.isSelected = selected
        resetGiftIconView()
        if (selected) {
            // Rebinding a cell that is already selected keeps its current animation instead of
            // restarting it.
            if (binding.itemGiftIconIv.animation == null) {
                startScaleAnimation()
            }
            // Only the selected cell scrolls a long name. Other cells cut the name short with an
            // ellipsis at the end.
            binding.marqueeText.ellipsize = TextUtils.TruncateAt.MARQUEE
        } else {
            clearScaleAnimation()
            binding.marqueeText.ellipsize = TextUtils.TruncateAt.END
        }
        binding.itemGiftLockIv.setVisible(data.lockStatus == true)
        // Package gifts hide the shelf timer and never show the "new" label.
        if (data.isPackageGift) {
            /*礼包礼物*/
            binding.itemGiftCountTv.text = CommonUtils.transformTimes(data.giftCount?.toDouble() ?: 0.0)
            //礼包礼物数量
            binding.itemGiftCountTv.setVisible(true)
            binding.shelfEndLayout.setVisible(false)
            //价格图标
            binding.itemGiftPriceIv.setBackgroundResource(R.drawable.icon_gift_box_gold)
            //礼包礼物是否到期
            val isInvalidPackage = data.invalidTime?.let {
                // Only an invalidTime of exactly 0 hides the price icon. A null invalidTime counts
                // as still valid.
                it == 0L
            } ?: false
            binding.itemGiftPriceIv.setVisible(!isInvalidPackage)
            //礼物过期时间
            binding.fifthText.text = data.invalidTimeShow
            //新礼物标签隐藏
            binding.itemGiftNewTv.setVisible(false)
            //左上角标签
            if (v_2.e(data.giftTag0Pic)) {
                binding.itemGiftTagLayout.setTopLeftTagIcon(data)
            } else {
                binding.itemGiftTagLayout.setVisible(false)
            }
            //第二个标签
            if (v_2.e(data.giftTag3Pic)) {
                binding.itemGiftTagSecondLayout.bindTag(data.giftTag3Pic, data.giftTag3Name)
            } else {
                binding.itemGiftTagSecondLayout.setVisible(false)
            }
        } else {
            // 价格图标
            binding.itemGiftPriceIv.setBackgroundResource(R.drawable.red_bag_gold)
            binding.itemGiftCountTv.setVisible(false)
            // A magic-box gift shows its stock in place of a price, and a null stock shows as 0.
            if (data.svipMagicBox == true) {
                // 价格图标
                binding.itemGiftPriceIv.setVisible(false)
                // 礼物个数
                binding.fifthText.text = getLitaString(R.string.gift_lita) + "${data.giftStock ?: 0}"
            } else {
                binding.itemGiftPriceIv.setVisible(true)
                binding.fifthText.text = (data.price)?.toInt().toString()
            }
            //左上角标签
            if (v_2.e(data.giftTag0Pic)) {
                binding.itemGiftTagLayout.setTopLeftTagIcon(data)
            } else {
                binding.itemGiftTagLayout.setVisible(false)
            }
            //第二个标签
            if (v_2.e(data.giftTag3Pic)) {
                binding.itemGiftTagSecondLayout.bindTag(data.giftTag3Pic, data.giftTag3Name)
            } else {
                binding.itemGiftTagSecondLayout.setVisible(false)
            }
            //新礼物标签
            binding.itemGiftNewTv.setVisible(binding.itemGiftTagLayout.isGone && binding.itemGiftTagSecondLayout.isGone && data.isNewGift)

            // Both conditions must hold. The null check is what keeps the !! on the next line from
            // throwing.
            if (data.isShowShelfReTime && data.shelfReTime != null) {
                binding.shelfEndLayout.setVisible(true)
                binding.footerText.text = data.formatResidueTime(data.shelfReTime!!)
            } else {
                binding.shelfEndLayout.setVisible(false)
            }
        }
    }
}
