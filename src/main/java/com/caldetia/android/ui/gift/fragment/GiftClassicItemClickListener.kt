/*
 * Sends taps in the classic gift list to the fragment's applySelection, passing on only Gift items
 * and ignoring any other kind of item.
 */
package com.caldetia.android.ui.gift.fragment

import android.view.View
import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class GiftClassicItemClickListener(val fragment: GiftClassicVerticalFragment) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
  override fun onItemClick(view: View?, position: Int, item: Any?) {
    fragment.run {
      if (item is Gift) {
        applySelection(item)
      }
    }
  }
}
