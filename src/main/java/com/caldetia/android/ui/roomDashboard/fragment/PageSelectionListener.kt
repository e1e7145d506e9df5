/*
 * Keeps the daily-data tab row in step with the pager: each newly selected page index is passed to
 * the fragment's `tabLayout`. Scroll callbacks are ignored.
 */
package com.caldetia.android.ui.roomDashboard.fragment

import androidx.viewpager.widget.ViewPager

class PageSelectionListener(private val fragment: RoomDailyDataGroupFragment): ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.setSelectTab(position)
    }
}
