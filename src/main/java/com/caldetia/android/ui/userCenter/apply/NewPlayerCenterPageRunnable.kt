/*
 * Sets up the pager when run later: it does nothing once the activity is finishing or destroyed,
 * otherwise it keeps all pages loaded and shows selectPosition.
 */
package com.caldetia.android.ui.userCenter.apply


class NewPlayerCenterPageRunnable(
    private val activity: NewPlayerCenterActivity,
    private val fragmentList: List<*>,
    private val selectPosition: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (fragmentList.size > 0) {
            activity.mViewBinding.vpWeekTasks.offscreenPageLimit = fragmentList.size
        }
        activity.mViewBinding.vpWeekTasks.currentItem = selectPosition
    }
}
