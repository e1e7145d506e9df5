/*
 * Banner for diamond-luck gifts. Construction inflates the layout, checks the required children
 * and starts the PAG animation once. bindGift fills the amount and info text and starts a
 * countdown keyed to the gift. It also records that key in GiftDataHelper's expiredCountdownIds,
 * so the container's next update can cancel it through cancelExpiredCountdowns. It returns false
 * when the gift has no diamondLuckGiftBannerLocal, which lets the container hide.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerDiamondLuckBinding
import com.caldetia.android.ui.gift.data.GiftDataHelper
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.listener.ViewClickListener
import org.libpag.PAGFile
import org.libpag.PAGView
import clock.ServerClock

class GiftBannerDiamondLuckView(
    context: Context,
    attrs: AttributeSet?
) : GiftBannerView(context, attrs) {
    var binding: ViewGiftBannerDiamondLuckBinding

    init {
        // The layout is inflated without attaching and then added by hand, so its layout params
        // are generated for this view as parent.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_gift_banner_diamond_luck, this, false)
        addView(root)
        // Each required child is looked up in turn, and a missing one throws with its resource
        // name. Some children, such as img_avatar, are only checked and not kept in the binding.
        var i = R.id.diamond_animation_view
        val diamondAnimationView: PAGView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        i = R.id.diamond_count_down_view
        val diamondCountDownView: GiftItemCountDownView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        i = R.id.img_avatar
        ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
        i = R.id.img_bg
        ViewBindings.findChildViewById<RoundedImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
        i = R.id.gift_broadcast_animation_view
        ViewBindings.findChildViewById<ImageView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
        i = R.id.lucky_content
        val luckyContent: TextView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        i = R.id.lucky_get_count
        ViewBindings.findChildViewById<TextView>(root, i)
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
        i = R.id.lucky_money_count
        val luckyMoneyCount: TextView = ViewBindings.findChildViewById(root, i)
            ?: run {
                throw NullPointerException("Missing required view with ID: "
                        .plus(root.getResources().getResourceName(i)))
            }
        binding = ViewGiftBannerDiamondLuckBinding(
            root as ConstraintLayout, diamondAnimationView,
            diamondCountDownView, luckyContent, luckyMoneyCount
        )
        // The composition is loaded once at construction and not on each bind, so a reused banner
        // keeps the same animation.
        binding.diamondAnimationView.setComposition(PAGFile.Load(context.assets, "banner_diamond.pag"))
        binding.diamondAnimationView.setRepeatCount(0)
        binding.diamondAnimationView.setScaleMode(1)
        binding.diamondAnimationView.play()
    }

    override fun bindGift(gift: Gift?): Boolean {
        // A null gift, or one without diamondLuckGiftBannerLocal, returns false before any view is
        // touched.
        return if (gift?.diamondLuckGiftBannerLocal == null) {
            false
        } else {
            binding.luckyMoneyCount.text = gift.diamondLuckGiftBannerLocal?.luckyAmount
            binding.luckyContent.text = gift.giftInfo
            // Selecting the TextView is what lets a marquee ellipsize scroll, if the layout sets
            // one.
            binding.luckyContent.isSelected = true
            // A null giftId becomes 0, and toInt keeps only the low 32 bits of the Long.
            val giftId: Int = (gift.giftId ?: 0L).toInt()
            // Countdown id for this banner, derived from the gift id.
            val countdownId: Int = (giftId
                    + 232323)
            val currentTimer = ServerClock.getInstance().currentTime()
            // A missing reTime counts as 0. For example, a server time of 10000 and a reTime of
            // 5000 give an endTime of 16000.
            val endTime: Long = (currentTimer + (gift.diamondLuckGiftBannerLocal?.reTime
                ?: 0L) + 1000)
            binding.diamondCountDownView.startCountdown(countdownId, endTime)
            // Recording the id lets the container cancel this countdown on its next update. The
            // contains check keeps the list free of duplicates when the same gift is bound again.
            val expiredCountdownIds = GiftDataHelper.getInstance().expiredCountdownIds
            if (!expiredCountdownIds.contains(countdownId)) {
                expiredCountdownIds.add(countdownId)
            }
            // The listener receives the raw giftId, not countdownId, along with this view and the
            // gift.
            binding.diamondCountDownView
                .onCountdownListener = (DiamondLuckCountdownListener(
                    giftId,
                    this,
                    gift))
            slideInFromRight(this)
            // Taps anywhere on the banner go to ViewClickListener with this view and the gift.
            setOnClickListener(
                ViewClickListener(
                    1,
                    this,
                    gift))
            true
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
