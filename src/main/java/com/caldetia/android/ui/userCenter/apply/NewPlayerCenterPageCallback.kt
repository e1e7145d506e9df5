/*
 * Keeps the weekly tab strip in step with the pager. Each newly selected page scrolls the tab list
 * to the same index and marks that tab as selected.
 */
package com.caldetia.android.ui.userCenter.apply

import androidx.viewpager2.widget.ViewPager2

class NewPlayerCenterPageCallback(private val activity: NewPlayerCenterActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        activity.mViewBinding.rvWeekTabs.scrollToPosition(position)
        activity.selectWeeklyItem(position)

    }
}
