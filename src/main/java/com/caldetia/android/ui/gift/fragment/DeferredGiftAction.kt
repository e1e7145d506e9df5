/*
 * A Runnable that either selects the tab at position in a GiftGroupFragment (mode 0) or refreshes
 * the online_state of the item at position in a HotMomentListFragment (any other mode).
 */
package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.ui.moment.fragment.HotMomentListFragment
import com.caldetia.android.ui.view.BaseFragment

class DeferredGiftAction(
    private val fragment: BaseFragment,
    private val position: Int,
    private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException when mode and fragment type disagree.
                fragment as GiftGroupFragment
                fragment.binding.tabLayout.getTabAt(position)?.select()
            }
            else -> {
                fragment as HotMomentListFragment
                fragment.updateItem(position, "online_state")
            }
        }
    }
}
