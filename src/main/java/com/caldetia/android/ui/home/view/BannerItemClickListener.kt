/*
 * Records the click, then passes the banner at this listener's fixed position to the adapter's
 * item callback.
 */
package com.caldetia.android.ui.home.view

import android.view.View

import tracking.ClickTracker

class BannerItemClickListener(
    private val adapter: HomeBannerView.BannerAdapter,
    private val position: Int,
): View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // The position is fixed when the listener is built, and banners must be non-null at click
        // time or the !! throws.
        adapter.itemClickListener.invoke(adapter.banners!![position])
    }

}
