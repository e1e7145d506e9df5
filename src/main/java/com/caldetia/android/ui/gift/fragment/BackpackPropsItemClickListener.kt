/*
 * Handles a tap on a props list item: it marks every item in the tapped item's group as selected,
 * stores and reports the choice, then redraws the old and new rows.
 */
package com.caldetia.android.ui.gift.fragment

import android.view.View
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class BackpackPropsItemClickListener(val fragment: BackpackPropsVerticalFragment) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
  override fun onItemClick(view: View?, position: Int, item: Any?) {
    fragment.run {
      // Taps on placeholders and on anything other than Props do nothing.
      if (item is Props && item.isPlaceholder == false) {
        val listItems = mAdapter.datas
        // Both indices fall back to 0 when no row matches. For example, with the old selection
        // last at row 3 and the tapped group last at row 5, rows 5 and 3 are refreshed.
        val selectedIndex = listItems.indexOfLast { itemInList -> (itemInList as Props).isSelected == true }.takeIf { position -> position >= 0 } ?: 0
        val newSelectedIndex = listItems.indexOfLast { itemInList -> item.groupKey == (itemInList as Props).groupKey }.takeIf { position -> position >= 0 } ?: 0
        listItems.onEach { propsInList ->
          (propsInList as Props).isSelected = (item.groupKey == propsInList.groupKey)
        }
        selectedProps = item
        onPropsSelected?.invoke(item)
        // When the two indices are equal, no row is redrawn.
        if (newSelectedIndex != selectedIndex) {
          mAdapter.notifyItemChanged(newSelectedIndex)
          mAdapter.notifyItemChanged(selectedIndex)
        }
      }
    }
  }
}
