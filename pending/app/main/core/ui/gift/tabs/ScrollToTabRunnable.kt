package app.main.core.ui.gift.tabs

import com.caldetia.android.R
import com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment
import com.google.android.material.tabs.TabLayout

/**
 * Moves the gift panel to the tab at the index once the tabs are laid out: the tab is selected and
 * styled, and its gifts become the current ones (also when it was selected already, which fires
 * no selection event).
 */
class ScrollToTabRunnable(private val fragment: SendGiftGroupFragment, private val index: Int) : Runnable {

    override fun run() {
        val view = fragment.view ?: return
        val tabLayout = view.findViewById<TabLayout>(R.id.giftTabLayout) ?: return
        val tab = tabLayout.getTabAt(index) ?: return
        tab.select()
        SendGiftGroupFragment.updateTabStyle(fragment, tab, true)
        fragment.selectTab(index)
        fragment.firstTabPending = false
    }
}
