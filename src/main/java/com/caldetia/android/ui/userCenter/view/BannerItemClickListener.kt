/*
 * On a banner page tap, records the click, hands the item at the stored position to the adapter's
 * callback, then logs a banner click for info_page.
 */
package com.caldetia.android.ui.userCenter.view

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import tracking.ClickTracker

class BannerItemClickListener(
    val adapter: UserCenterBannerView.BannerAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)

        val item = adapter.items!![position]
        adapter.onItemClickListener(item)

        LoggerUtils.logAllBannerClick(
            "info_page", item.activeSign, null
        )
    }
}
