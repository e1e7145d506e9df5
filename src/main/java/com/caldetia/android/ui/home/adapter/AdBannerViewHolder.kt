/*
 * Builds the home-list row that shows one advertisement banner. Factory inflates the row and sizes
 * the image from the screen width. bindData then fills in the cover and the click handling each
 * time the row is bound.
 */
package com.caldetia.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.AdvertisingItem
import com.caldetia.android.ui.chat.adapter.ItemClickListener
import com.caldetia.android.databinding.ItemHomeAdBannerBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx

class AdBannerViewHolder(
    val binding: ItemHomeAdBannerBinding,
    val recommendPlayerListener: PlayerListenerSet
) : HomeListHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0

        fun Factory(
            parent: ViewGroup,
            recommendPlayerListener: PlayerListenerSet
        ): AdBannerViewHolder {
            val binding = ItemHomeAdBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The height is 0.375 of the width left after 20dp, a 3:8 image ratio; at 1080px wide
            // with 20dp as 60px, that is 1020 * 0.375 = 382.5, truncated to 382px.
            binding.bannerImage.layoutParams.height =
                ((screenWidthPx() - DimenUtils.dip2px(20.0f)) * 0.375f).toInt()
            return AdBannerViewHolder(binding, recommendPlayerListener)
        }
    }

    /**
     * Shows the ad's cover; a tap opens the ad's page, then hands the ad to the list's ad listener.
     */
    fun bindData(advertising: AdvertisingItem) {
        // A null advContent passes a null cover to loadImage.
        binding.bannerImage.loadImage(advertising.advContent?.cover)
        binding.root.setOnClickListener(ItemClickListener(3, advertising, this))
    }
}
