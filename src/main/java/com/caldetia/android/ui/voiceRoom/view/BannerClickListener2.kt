/*
 * Handles a tap on one banner: it tracks the click, passes that banner to the adapter's listener,
 * then logs it.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import tracking.ClickTracker

class BannerClickListener2(val adapter: VoiceRoomBannerView.BannerAdapter, val position: Int) : View.OnClickListener  {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)

        // The position is fixed when the listener is built, so banners must be non-null and still
        // hold that index when tapped.
        val banner = adapter.banners!![position]
        adapter.listener?.onBannerClick(banner)

        LoggerUtils.logAllBannerClick("chat_room", banner.activeSign, null)
    }
}
