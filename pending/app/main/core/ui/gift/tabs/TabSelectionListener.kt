package app.main.core.ui.gift.tabs

import com.caldetia.android.ui.gift.fragment.SendGiftGroupFragment
import com.google.android.material.tabs.TabLayout

/** The gift panel's tabs: the selected tab is styled as selected and its gifts become the current ones. */
class TabSelectionListener(private val fragment: SendGiftGroupFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        SendGiftGroupFragment.updateTabStyle(fragment, tab, true)
        fragment.selectTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        SendGiftGroupFragment.updateTabStyle(fragment, tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
