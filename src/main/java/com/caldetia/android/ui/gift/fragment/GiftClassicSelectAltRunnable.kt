/*
 * When run, selects the gift in the pager fragment at index; it skips this when the adapter or its
 * fragments are missing or when index reaches their size.
 */
package com.caldetia.android.ui.gift.fragment

import com.caldetia.android.data.model.Gift

class GiftClassicSelectAltRunnable(val index: Int, val fragment: GiftGroupFragment, val gift: Gift) :
  Runnable {
  override fun run() {
    fragment.run {
      pagerAdapter?.let { adapter ->
        if (index < (adapter.fragments?.size() ?: 0)) {
          adapter.fragments?.get(index)?.apply {
            selectGift(gift)
          }
        }
      }
    }
  }
}
