/*
 * Moves the onboarding pager forward one page per click. On the last page it logs that the
 * instructions were finished, tracks a start click and asks the activity to load its allocate
 * config.
 */
package com.caldetia.android.ui.onboarding

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

class OnboardingNextClickListener(val activity: OnboardingNewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickTracker.trackViewClick(view)
        val binding = activity.binding
        // The last page is at index pageCount - 1. For example, with 3 pages a click on page 2
        // finishes instead of moving on.
        if (binding.viewPager.currentItem == activity.pageCount - 1) {
            LoggerUtils.logNewUserInstructionScreenFinish("complete_all_instruction")
            val statistic = StatisticUtils("WELCOME_PAGE_CLICK")
            statistic.putString("action", "start")
            statistic.trackAll()
            activity.loadAllocateConfig()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }
}
