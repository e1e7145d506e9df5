/*
 * Moves the daily-data pager when a tab is picked. It smooth-scrolls unless the change is instant,
 * and ignores positions beyond the adapter's page count.
 */
package com.caldetia.android.ui.roomDashboard.fragment

class TabSelectHandler(private val fragment: RoomDailyDataGroupFragment) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, instant: Boolean) {
        if (position < (fragment.pagerAdapter?.count ?: 0)) {
            fragment.binding.viewPager.setCurrentItem(position, !instant)
        }
    }

}
