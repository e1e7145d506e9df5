/*
 * Handles a tap on a room-list tab title: it reports the click to the tracker, then switches the
 * owning fragment's pager to that tab's page.
 */
package com.caldetia.android.ui.roomDashboard.fragment

import android.view.View

class RoomListTabClickListener(private val fragment: DashboardRoomListGroupFragment, private val position: Int) : View.OnClickListener  {

    override fun onClick(v: View?) {
        tracking.ClickTracker.trackViewOnClick(v)
        fragment.binding.viewPager.currentItem = position
    }

}
