/*
 * Forwards a tapped banner to the header's onClickBanner, which is read at tap time.
 */
package com.caldetia.android.ui.home.view

import com.caldetia.android.data.model.HomeBanner

internal class BannerClickAction(private val headerView: HomeHeaderView) : (HomeBanner) -> Unit {
    override fun invoke(t: HomeBanner) {
        headerView.onClickBanner?.invoke(t)
    }
}
