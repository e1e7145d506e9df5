/*
 * Forwards tab events to the backpack group fragment, which restyles each tab as selected or
 * unselected; only a fresh selection also switches content by position.
 */
package com.caldetia.android.ui.gift.fragment

import com.google.android.material.tabs.TabLayout

class BackpackGroupTabListener(val fragment: BackpackGroupFragment) : TabLayout.OnTabSelectedListener {

  override fun onTabReselected(tab: TabLayout.Tab) {
    fragment.updateTabStyle(tab, true)
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    fragment.updateTabStyle(tab, true)
    fragment.onTabPositionSelected(tab.position)
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    fragment.updateTabStyle(tab, false)
  }

}
