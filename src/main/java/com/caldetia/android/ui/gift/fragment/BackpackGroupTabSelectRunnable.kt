/*
 * When run, selects the first tab of the fragment's gift tab layout; if that layout has no tabs,
 * nothing happens.
 */
package com.caldetia.android.ui.gift.fragment

class BackpackGroupTabSelectRunnable(val fragment: BackpackGroupFragment) : Runnable {

  private val tabIndex = 0

  override fun run() {
    fragment.run {
      binding.giftTabLayout.getTabAt(tabIndex)?.select()
    }
  }

}
