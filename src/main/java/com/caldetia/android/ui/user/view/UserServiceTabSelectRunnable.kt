/*
 * When run, selects the tab at tabIndex, and does nothing if the layout has no tab at that index.
 */
package com.caldetia.android.ui.user.view

class UserServiceTabSelectRunnable(
        private val tabLayout:UserServiceTabLayout,
        private val tabIndex:Int) : Runnable {
    override fun run() {
        val tab = tabLayout.getTabAt(tabIndex)
        tab?.select()
    }
}
