/*
 * Selects the hall's first tab when run; the !! throws if the tab layout has no tabs.
 */
package com.caldetia.android.ui.order.grabbing

class SelectFirstTabRunnable(private val activity: OrderGrabbingHallActivity) : Runnable {
    override fun run() {
        activity.mViewBinding.grabbingHallTabLayout.getTabAt(0)!!.select()
    }
}
