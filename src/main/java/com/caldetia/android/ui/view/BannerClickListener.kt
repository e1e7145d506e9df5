/*
 * Handles a banner page click: tracks it, hands the adapter's item at the bound position to its
 * listener, then logs the item's activeSign when the adapter has a source.
 */
package com.caldetia.android.ui.view

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import tracking.ClickTracker

class BannerClickListener(
    private val adapter: CommonBannerView.BannerAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackViewClick(view)
        val bannerVO = adapter.items!![position]
        adapter.onItemClickListener.invoke(bannerVO)
        val source = adapter.source
        if (source != null) {
            LoggerUtils.logAllBannerClick(source, bannerVO.activeSign, null)
        }
    }
}
