/*
 * Reacts to pager page changes by logging a one-time banner show per item and moving the indicator
 * of the owning UserCenterBannerView; scroll callbacks are ignored.
 */
package com.caldetia.android.ui.userCenter.view

import androidx.viewpager.widget.ViewPager
import com.caldetia.android.data.model.BannerItem
import com.caldetia.android.ui.common.LoggerUtils

class BannerPageChangeListener(
    private val items: List<BannerItem>,
    private val bannerView: UserCenterBannerView
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //do nothing
    }

    override fun onPageSelected(position: Int) {
        // Guards the lookup only; the indicator below is still moved when the position falls
        // outside items.
        if (position < items.size) {
            val bannerItem = items[position]
            // A null flag counts as not yet tracked, and setting it on the item stops later
            // reselections from logging again.
            if (bannerItem.isTracked != true) {
                bannerItem.isTracked = true
                LoggerUtils.logAllBannerShow(
                    "info_page", bannerItem.activeSign, null
                )
            }
        }
        bannerView.binding.bannerIndicator.setCurrentPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //do nothing
    }
}
