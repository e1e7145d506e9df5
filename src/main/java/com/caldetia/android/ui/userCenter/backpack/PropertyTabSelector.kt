/*
 * When run, selects the fragment's first tab; nothing happens if it is missing.
 */
package com.caldetia.android.ui.userCenter.backpack

class PropertyTabSelector(private val fragment:PropertyFragment) : Runnable {
    private val tabIndex = 0

    override fun run() {
        fragment.binding.tabLayout.getTabAt(tabIndex)?.select()
    }
}
