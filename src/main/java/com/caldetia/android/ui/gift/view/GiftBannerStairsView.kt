/*
 * Fills a stair-level gift banner from a Gift's stairs info. It picks either an in-progress layout
 * with an experience bar and next-level preview, or a maxed-out layout. It then skins the banner
 * with the gift's art or with defaults. bindGift returns false and changes nothing when the gift
 * or its stairs info is null. Otherwise it updates the views, starts the shared slide-in from
 * GiftBannerView and routes clicks to onBannerClick.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerStairsBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible

class GiftBannerStairsView : GiftBannerView {
    /**
     * Set once in the constructor from the inflated layout and reused by every bindGift call, so
     * later binds overwrite the same views.
     */
    var binding: ViewGiftBannerStairsBinding

    companion object {
        /**
         * Replaces every null stairs field. For example, with maxStairs null and stairs 0, the
         * check 0 < 0 fails and the banner shows the maxed-out layout.
         */
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_gift_banner_stairs, this, false)
        addView(inflate)
        binding = ViewGiftBannerStairsBinding.bind(inflate)
    }

    override fun bindGift(gift: Gift?): Boolean {
        val info = gift?.giftStairsInfo ?: return false
        val stairs = info.stairs ?: DEFAULT_VALUE
        val maxStairs = info.maxStairs ?: DEFAULT_VALUE
        val stageExp = info.stageExp ?: DEFAULT_VALUE
        val progressExp = info.progressExp ?: DEFAULT_VALUE
        // Progress is capped at the stage's experience
        val exp = if (progressExp > stageExp) {
            stageExp
        } else {
            info.progressExp ?: DEFAULT_VALUE
        }
        binding.giftIconIv.loadImage(gift.giftIco, R.drawable.r10, roundingRadius = 4)
        // Uses the defaulted level, so a missing level shows as "Lv0".
        binding.levelTv.text = "Lv${stairs}"

        // Example: stairs 2, maxStairs 5, stageExp 100, progressExp 130 gives exp 100. The bar is
        // full, the next label reads Lv3, and the tip shows 0 remaining.
        if (stairs < maxStairs) {
            binding.stairsExpLayout.setVisible(true)
            // Each branch sets both icon dimensions, 26dp here and 32dp below, so rebinding a
            // reused view never keeps the other branch's size.
            binding.giftIconIv.layoutParams.width = dip(26)
            binding.giftIconIv.layoutParams.height = dip(26)
            binding.currentExpTv.text = exp.toString()
            binding.maxExpTv.text = "/$stageExp"
            binding.nextStairsTv.setVisible(true)
            binding.nextStairsIconIv.setVisible(true)
            binding.nextStairsTv.text = "Lv${stairs + 1}"
            binding.nextStairsIconIv.loadImage(
                info.nextStairsIcon,
                R.drawable.r10,
                roundingRadius = 4,
            )
            // The remaining amount is never negative, because exp was capped at stageExp above.
            binding.tipTv.text = getLitaString(R.string.gift_banner_gift_stairs, "${stageExp - exp}")
            binding.expProgressBar.max = stageExp
            binding.expProgressBar.progress = exp
        } else {
            binding.stairsExpLayout.setVisible(false)
            binding.giftIconIv.layoutParams.width = dip(32)
            binding.giftIconIv.layoutParams.height = dip(32)
            binding.nextStairsTv.setVisible(false)
            // INVISIBLE rather than GONE keeps the icon's space in the layout while hiding it.
            binding.nextStairsIconIv.visibility = View.INVISIBLE
            binding.tipTv.text = getLitaString(R.string.live_gift_full_stairs_text)
            binding.expProgressBar.max = stageExp
            // At the top level the bar is drawn completely full whatever progressExp holds.
            binding.expProgressBar.progress = stageExp
        }
        // When giftBanner is null, all three images use bundled drawables. Otherwise each remote
        // picture gets its own default as a placeholder.
        if (gift.giftBanner == null) {
            //设置默认banner
            binding.bannerBgView.setImageResource(R.drawable.banner_stairs_bg_default)
            binding.endIconView.setImageResource(R.drawable.gift_banner_end_icon)
            binding.leftBgView.setImageResource(R.drawable.gift_banner_left_bg_default)
        } else {
            //设置banner
            binding.bannerBgView.loadImageWithPlaceholder(
                gift.giftBanner?.pic2,
                R.drawable.banner_stairs_bg_default
            )
            binding.endIconView.loadTransformedImage(
                gift.giftBanner?.pic3,
                R.drawable.gift_banner_end_icon,
                height = dip(42),
                roundingRadius = 12,
            )
            binding.leftBgView.loadImageWithPlaceholder(
                gift.giftBanner?.pic1,
                R.drawable.gift_banner_left_bg_default
            )
        }
        // The slide-in restarts on every successful bind, so a rebound banner animates in again.
        slideInFromRight(this)
        // Each bind replaces the listener, so a click always reports the gift bound last.
        setOnClickListener {
            onBannerClick(gift)
        }
        return true
    }
}
