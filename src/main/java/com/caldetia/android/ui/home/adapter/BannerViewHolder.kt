/*
 * Wraps HomeBannerView as a home-list row. Each selected banner page is reported to the listener
 * set's bannerShowListener, and bindData hands over the banner list and the click callback.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.ui.home.view.HomeBannerView

class BannerViewHolder(
    val bannerView: HomeBannerView,
    val recommendPlayerListener: PlayerListenerSet
) : HomeListHolder(bannerView) {
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // A null banner for the selected page is not reported.
        bannerView.onPageSelected = { banner: HomeBanner? ->
            banner?.let { b -> recommendPlayerListener.bannerShowListener(b) }
        }
        bannerView.disallowIntercept = false
    }

    fun bindData(homeBannerList: List<HomeBanner>, bannerClickListener: (HomeBanner) -> Unit) {
        bannerView.setDate(homeBannerList, false, bannerClickListener)
    }
}
