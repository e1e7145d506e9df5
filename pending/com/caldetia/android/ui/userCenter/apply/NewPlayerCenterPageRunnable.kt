package com.caldetia.android.ui.userCenter.apply

import kotlin.jvm.internal.Ref

class NewPlayerCenterPageRunnable(
    private val activity: NewPlayerCenterActivity,
    private val fragmentList: Ref.ObjectRef<out List<*>>,
    private val selectPosition: Ref.IntRef
) : Runnable {
    override fun run() {
        // Posted work may run after the activity ends, so it does nothing then.
        if (activity.isFinishing || activity.isDestroyed) return
        // An empty list leaves the off-screen limit unchanged, since zero is not a valid limit.
        if (fragmentList.element.size > 0) {
            activity.binding.viewPager.offscreenPageLimit = fragmentList.element.size
        }
        activity.binding.viewPager.currentItem = selectPosition.element
    }
}
