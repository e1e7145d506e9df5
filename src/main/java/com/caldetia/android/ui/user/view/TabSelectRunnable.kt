/*
 * Selects the tab at a fixed position when run, doing nothing if that position has no tab.
 */
package com.caldetia.android.ui.user.view

class TabSelectRunnable(
    private val tabLayout: UserDetailTabLayout,
    private val position: Int
) : Runnable {

    override fun run() {
        tabLayout.getTabAt(position)?.select()
    }
}
