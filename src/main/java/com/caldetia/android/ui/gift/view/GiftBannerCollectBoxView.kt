/*
 * Shows a collection-box banner with unlock progress for gifts that carry giftCollectBoxLocal
 * banner data. bindGift returns false and leaves the view unchanged when that data is missing.
 * Otherwise it loads the images, writes the progress text, slides the view in and attaches a click
 * listener.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.databinding.ViewGiftBannerCollectBoxBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener3
import com.caldetia.android.ui.utils.getLitaString

class GiftBannerCollectBoxView(context: Context, attrs: AttributeSet?) :
    GiftBannerView(context, attrs) {

    var binding: ViewGiftBannerCollectBoxBinding =
        ViewGiftBannerCollectBoxBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bindGift(gift: Gift?): Boolean {
        if (gift != null && gift.giftCollectBoxLocal?.banner != null) {
            val banner = gift.giftCollectBoxLocal?.banner
            // A null or empty banner background falls back to the gift's own giftInfoBgurl.
            val bgUrl = if (banner?.bgUrl.isNullOrEmpty()) gift.giftInfoBgurl else banner?.bgUrl
            binding.giftsBannerBgIv.loadImageWithRadius(bgUrl, -1)
            binding.giftsBannerIconIv.loadImageWithRadius(gift.giftIco, R.drawable.default_gift)
            val currCount = banner?.progressInfo?.currCount ?: 0
            val requireCount = banner?.progressInfo?.requireCount ?: 0

            // Missing counts default to 0, so missing progress counts as reached. For example, 3
            // of 5 shows the next-unlock label with "3" and "/5". 5 of 5 shows the collector or
            // collection-box label, chosen by banner type, and blanks both counts.
            if (currCount >= requireCount) {
                binding.statusText.text =
                    getLitaString(if ("collector" == banner?.type) R.string.buddy_collector else R.string.buddy_collection_box)
                binding.currentCountText.text = ""
                binding.requireCountText.text = ""
            } else {
                binding.statusText.text = getLitaString(R.string.buddy_next_unlock)
                binding.currentCountText.text = currCount.toString()
                binding.requireCountText.text = "/$requireCount"
            }
            slideInFromRight(this)
            setOnClickListener(
                ChatActionClickListener3(2,
                    this,
                    gift)
            )
            return true
        }
        return false
    }

}
