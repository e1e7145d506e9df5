/*
 * Turns the adapter's optional listener into a plain (BannerItem) -> Unit function, and drops the
 * tap while no listener is set.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.data.model.BannerItem

class BannerClickHandler(private val adapter: NewRecommendPlayerAdapter) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        adapter.listener?.onBannerClick(banner)
    }
}
