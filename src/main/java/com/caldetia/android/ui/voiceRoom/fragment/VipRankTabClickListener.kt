package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import tracking.ClickTracker

/**
 * Switches the VIP rank pager to the clicked tab
 */
class VipRankTabClickListener(
    private val fragment: VoiceRoomVipRankFragment,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // The position is fixed when the listener is made and must be below the pager's item
        // count.
        fragment.binding.viewPager.currentItem = position
    }

}
