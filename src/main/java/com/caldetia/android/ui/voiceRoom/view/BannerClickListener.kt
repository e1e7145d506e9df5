/*
 * Handles a tap on the live-room banner at a fixed position: it records the click, passes that
 * banner to the adapter's listener if one is set, then logs its sign.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import tracking.ClickTracker

class BannerClickListener(
    private val adapter: LiveRoomBannerView.BannerAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        // The adapter's banner list must be set and contain this position when the tap arrives.
        val banner = adapter.banners!![position]
        adapter.listener?.onBannerClick(banner)
        LoggerUtils.logAllBannerClick(
            "live_room",
            banner.activeSign,
            null
        )
    }
}
