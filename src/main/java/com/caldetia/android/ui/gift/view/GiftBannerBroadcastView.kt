/*
 * Fills the broadcast-style gift banner from a Gift: a background, a right tag, an optional
 * thumbnail pair and two text lines, each hidden when its source is empty. The view always slides
 * in, gets a click listener that carries the gift, and reports success, even for a null gift.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerBroadcastBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.friends.view.FriendViewClickListener

class GiftBannerBroadcastView(
    context: Context,
    attrs: AttributeSet?,
) : GiftBannerView(context, attrs) {

    val binding: ViewGiftBannerBroadcastBinding =
        ViewGiftBannerBroadcastBinding.inflate(LayoutInflater.from(context), this, true)


    override fun bindGift(gift: Gift?): Boolean {
        slideInFromRight(this)
        setOnClickListener(FriendViewClickListener(1, this, gift))
        // pic1 controls both thumbnail views: a null or empty pic1 hides the background and the
        // gift icon together, even when giftIco is set.
        if (gift?.giftBanner?.pic1.isNullOrEmpty()) {
            binding.imgGiftThumbnailBg.visibility = View.GONE
            binding.imgGiftThumbnail.visibility = View.GONE
        } else {
            binding.imgGiftThumbnailBg.visibility = View.VISIBLE
            binding.imgGiftThumbnail.visibility = View.VISIBLE
            binding.imgGiftThumbnailBg.loadImageWithPlaceholder(
                gift?.giftBanner?.pic1, 0
            )
            binding.imgGiftThumbnail.loadImageWithPlaceholder(gift?.giftIco, 0)
        }
        val messageText = gift?.giftInfo
        val senderNameText = gift?.giftInfo2

        binding.tvGiftTitle.apply {
            text = messageText
            visibility =
                if (messageText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.tvGiftDesc.apply {
            text = senderNameText
            visibility =
                if (senderNameText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The selected state lets marquee-ellipsized text scroll; the title line is not
            // selected.
            isSelected = true
        }

        binding.imgRightTag.loadImageWithPlaceholder(
            gift?.giftBanner?.pic3, 0
        )
        binding.imgBannerBg.loadImageWithPlaceholder(
            gift?.giftBanner?.pic2, 0
        )
        return true
    }
}
