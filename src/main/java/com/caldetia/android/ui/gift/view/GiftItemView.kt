/*
 * Renders one gift cell. Each `update` call binds a `Gift` into the layout and picks one of three
 * states: a hidden placeholder; a selected state with a playing PAG background and a pulsing icon;
 * or an unselected state. Package gifts show a count and can flip a two-view switcher from the
 * price to validity text after a delay, timed from a start time stored back on the `Gift`. Other
 * gifts show a single price. New-user gifts run a shelf countdown that returns them through
 * `GiftDataHelper`, and the rest show naming info or tags. `onAttachedToWindow` restarts the pulse
 * for a visible, selected cell.
 */
package com.caldetia.android.ui.gift.view

import countdown.CountdownListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ItemGiftViewBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import org.libpag.PAGFile
import clock.ServerClock

class GiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<Gift, Any> {

    /**
     * Delay in milliseconds before the switcher flips from price to validity text. It is also the
     * window in which a recorded start time counts as an animation still in progress.
     */
    private val priceAnimationStartOffset = 3000L

    /**
     * Inflates and attaches the layout once and loads the PAG background from assets. It gives the
     * switcher a factory, so both of its views are `GiftPriceView` instances; `update` relies on
     * this when it casts them.
     */
    private val binding = run {
        val view = ItemGiftViewBinding.inflate(LayoutInflater.from(context), this, true)
        val pagFile = PAGFile.Load(context.assets, "bg_gift_item.pag")
        view.giftBgPagView.apply {
            setComposition(pagFile)
            setRepeatCount(0)
            setScaleMode(1)
        }
        view.switcher.setFactory { GiftPriceView(context) }
        view
    }

    private fun clearScaleAnimation() {
        binding.itemGiftIconIv.clearAnimation()
    }

    /**
     * Called before each bind so a reused view starts at scale 1, whatever its previous gift left.
     */
    private fun resetGiftIconView() {
        binding.itemGiftIconIv.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the pulse only for a visible, selected cell that has no animation, so a running
        // pulse is not restarted from its start.
        if (binding.itemGiftLayout.visibility == View.VISIBLE && binding.itemGiftLayout.isSelected && binding.itemGiftIconIv.animation == null) {
            startScaleAnimation()
        }
    }

    override fun update(data: Gift, position: Int, additional: Any?) {
        // Placeholders keep their grid space (`INVISIBLE`, not `GONE`) but show nothing and must
        // not keep pulsing.
        if (data.isPlaceholder == true) {
            binding.itemGiftLayout.visibility = View.INVISIBLE
            resetGiftIconView()
            clearScaleAnimation()
        } else {
            binding.itemGiftLayout.visibility = View.VISIBLE
            binding.itemGiftIconIv.loadImageWithPlaceholder(data.giftIco, R.drawable.default_gift_image)
            binding.marqueeNameText.text = data.giftName
            // A null selection counts as unselected.
            val select = data.isSelected ?: false
            binding.itemGiftLayout.isSelected = select
            resetGiftIconView()
            if (select) {
                binding.giftBgPagView.setVisible(true)
                binding.giftBgPagView.play()
                // Skips restarting when a pulse is already running, so rebinding the same selected
                // cell does not make the icon jump back to its starting scale.
                if (binding.itemGiftIconIv.animation == null) {
                    startScaleAnimation()
                }
                binding.marqueeNameText.ellipsize = TextUtils.TruncateAt.MARQUEE
            } else {
                binding.giftBgPagView.setVisible(false)
                binding.giftBgPagView.pause()
                clearScaleAnimation()
                binding.marqueeNameText.ellipsize = TextUtils.TruncateAt.END
            }

            binding.itemGiftLockIv.setVisible(data.lockStatus == true)

            if (data.isPackageGift) {
                val giftCount = data.giftCount ?: 0
                binding.itemGiftCountTv.text = CommonUtils.transformTimes(giftCount.toDouble())
                binding.itemGiftCountTv.setVisible(true)
                val firstPriceView = binding.switcher.currentView as GiftPriceView
                val secPriceView = binding.switcher.nextView as GiftPriceView
                // Milliseconds since this gift's price animation was recorded as started. With no
                // recorded time it is measured from zero, so the value is large and the animation
                // counts as not in progress.
                val time = System.currentTimeMillis() - (data.startPriceAnimationTime ?: 0L)
                val isStartPriceAnimation = time < priceAnimationStartOffset
                if (data.isShowPriceAnimation == true || isStartPriceAnimation) {
                    // Example: a start recorded 1200 ms ago gives `time` 1200, which is under
                    // 3000. Both animations then get an offset of 1800 ms, so the flip lands when
                    // it would have without the rebind. A `time` of zero or less falls back to the
                    // full 3000 ms.
                    if (isStartPriceAnimation && time > 0L) {
                        binding.switcher.inAnimation.startOffset = priceAnimationStartOffset - time
                        binding.switcher.outAnimation.startOffset = priceAnimationStartOffset - time
                    } else {
                        binding.switcher.inAnimation.startOffset = priceAnimationStartOffset
                        binding.switcher.outAnimation.startOffset = priceAnimationStartOffset
                    }
                    // Only a fresh animation records its start. An in-progress one keeps its
                    // timestamp, so repeated binds count toward the same flip.
                    if (!isStartPriceAnimation) {
                        data.startPriceAnimationTime = System.currentTimeMillis()
                    }
                    firstPriceView.setIconBg(if (data.isDiamondPay) R.drawable.diamond_icon else R.drawable.coin_icon)
                    firstPriceView.setPrice(data.price?.toInt()?.toString() ?: "")
                    secPriceView.setIconBg(R.drawable.bg_gift_item_view_sec_price_view)
                    // The validity icon is hidden only when `invalidTime` is exactly 0.
                    secPriceView.setIconVisible(data.invalidTime == null || data.invalidTime != 0L)
                    secPriceView.setPrice(data.invalidTimeShow)
                    // Flips to the second view, with both switcher animations delayed by the
                    // offset set above.
                    binding.switcher.showNext()
                    secPriceView.setVisible(true)
                    firstPriceView.setVisible(true)
                } else {
                    // Without an animation, the current view shows only the validity text and the
                    // second view is hidden.
                    firstPriceView.setIconBg(R.drawable.bg_gift_item_view_sec_price_view)
                    firstPriceView.setIconVisible(data.invalidTime == null || data.invalidTime != 0L)
                    firstPriceView.setPrice(data.invalidTimeShow)
                    secPriceView.setVisible(false)
                    firstPriceView.setVisible(true)
                }
                // Cleared on every bind, so a requested animation starts once. Later binds only
                // continue it while inside the 3000 ms window.
                data.isShowPriceAnimation = false
                // Package gifts never show the new label, naming block, shelf timers or
                // struck-through original price.
                binding.itemGiftNewTv.setVisible(false)
                binding.namingGiftLayout.setVisible(false)
                binding.shelfEndTv.setVisible(false)
                binding.leftTopShelfEndTv.setVisible(false)
                firstPriceView.setOriginalPriceVisible(false)
                secPriceView.setOriginalPriceVisible(false)
                if (v_2.e(data.giftTag0Pic)) {
                    binding.itemGiftTagLayout.setTopLeftTagIcon(data)
                } else {
                    binding.itemGiftTagLayout.setVisible(false)
                }
                if (v_2.e(data.giftTag3Pic)) {
                    binding.itemGiftTagSecondLayout.bindTag(data.giftTag3Pic, data.giftTag3Name)
                } else {
                    binding.itemGiftTagSecondLayout.setVisible(false)
                }
            } else {
                // Non-package gifts use only the switcher's current view, always show the price
                // icon, and show no count.
                val priceView = binding.switcher.currentView as GiftPriceView
                priceView.setIconBg(if (data.isDiamondPay) R.drawable.diamond_icon else R.drawable.coin_icon)
                priceView.setPrice(data.price?.toInt()?.toString() ?: "")
                priceView.setIconVisible(true)
                binding.itemGiftCountTv.setVisible(false)
                if (data.isNewUserGift) {
                    binding.namingGiftLayout.setVisible(false)
                    binding.itemGiftTagLayout.setVisible(false)
                    binding.itemGiftTagSecondLayout.setVisible(false)
                    binding.shelfEndTv.setVisible(false)
                    binding.itemGiftNewTv.setVisible(false)
                    if (data.originalPrice == null) {
                        priceView.setOriginalPriceVisible(false)
                    } else {
                        priceView.setOriginalPriceVisible(true)
                        priceView.setOriginalPrice(data.originalPrice?.toInt().toString())
                    }
                    binding.leftTopShelfEndTv.setVisible(true)
                    // Narrowed to `Int` for the countdown id and the shelf callback; a missing id
                    // becomes 0.
                    val giftId = (data.giftId ?: 0L).toInt()
                    // Each gift gets its own countdown id by offset; for example, gift 5 gives
                    // 632128.
                    val countdownId = 632123 + giftId
                    // The end time is padded by 2000 ms; a missing `shelfEndTime` gives an end of
                    // 2000.
                    val finishTime = (data.shelfEndTime ?: 0L) + 2 * 1000L
                    binding.leftTopShelfEndTv.startCountdown(countdownId, finishTime)
                    // The `contains` check keeps repeated binds from registering the same id
                    // twice.
                    GiftDataHelper.instance.countdownIds.let {
                        if (!it.contains(countdownId)) it.add(countdownId)
                    }
                    // The listener is replaced on each bind, so it always refers to this gift's
                    // id.
                    binding.leftTopShelfEndTv.onCountdownListener = object : CountdownListener {
                        override fun onFinish(finished: Boolean) {
                            GiftDataHelper.instance.addGiftToShelf(giftId)
                        }
                    }
                    // If the padded end has already passed by server time, the gift is returned to
                    // the shelf immediately, without waiting for the countdown callback.
                    if (ServerClock.getInstance().currentTime() > finishTime) {
                        GiftDataHelper.instance.addGiftToShelf(giftId)
                    }
                } else {
                    if (data.isNamingInfoGift) {
                        binding.itemGiftTagLayout.setVisible(false)
                        binding.itemGiftTagSecondLayout.setVisible(false)
                        binding.itemGiftNewTv.setVisible(false)
                        binding.namingGiftLayout.setVisible(true)
                        binding.namingGiftAvatarIv.loadCircleImage(
                            data.giftNamingInfo?.avatarUrl, R.drawable.default_app_icon
                        )
                        binding.marqueeDescText.text = data.giftNamingInfo?.title
                        // The description scrolls only when selected, matching the name.
                        binding.marqueeDescText.ellipsize =
                            if (select) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
                    } else {
                        binding.namingGiftLayout.setVisible(false)
                        if (v_2.e(data.giftTag0Pic)) {
                            binding.itemGiftTagLayout.setTopLeftTagIcon(data)
                        } else {
                            binding.itemGiftTagLayout.setVisible(false)
                        }
                        if (v_2.e(data.giftTag3Pic)) {
                            binding.itemGiftTagSecondLayout.bindTag(data.giftTag3Pic, data.giftTag3Name)
                        } else {
                            binding.itemGiftTagSecondLayout.setVisible(false)
                        }
                        // Uses the tag layouts' visibility as left by the calls above: the new
                        // label shows only when both are `GONE` and the gift is new.
                        binding.itemGiftNewTv.setVisible(
                            binding.itemGiftTagLayout.visibility == View.GONE && binding.itemGiftTagSecondLayout.visibility == View.GONE && data.isNewGift
                        )
                    }
                    // Shows the time until the gift returns to the shelf only when enabled and
                    // `shelfReTime` is present.
                    if (data.isShowShelfReTime && data.shelfReTime != null) {
                        binding.shelfEndTv.setVisible(true)
                        binding.shelfEndTv.text =
                            data.formatResidueTime((data.shelfReTime ?: 0).toLong())
                    } else {
                        binding.shelfEndTv.setVisible(false)
                    }
                    binding.leftTopShelfEndTv.setVisible(false)
                    priceView.setOriginalPriceVisible(false)
                }

            }
        }
    }

    /**
     * Pulses the icon between 100% and 115% around its centre. It takes 750 ms up and 750 ms back
     * via `REVERSE`, looping until the animation is cleared.
     */
    private fun startScaleAnimation() {
        val scaleAnimation = ScaleAnimation(
            1.0f,
            1.15f,
            1.0f,
            1.15f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.duration = 750
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = Animation.INFINITE
        binding.itemGiftIconIv.startAnimation(scaleAnimation)
    }
}
