/*
 * Dispatches list taps for two screens, chosen by kind: 0 drives group-wide gift selection in the
 * backpack gift list, and any other kind handles skill picks in ServicesProvidedDialog.
 */
package com.caldetia.android.ui.gift.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.caldetia.android.R
import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Skill
import com.caldetia.android.ui.skill.ServicesProvidedDialog
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class FragmentItemClickListener(val fragment: Fragment, val kind: Int) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
  override fun onItemClick(view: View?, position: Int, item: Any?) {
    when(kind) {
      0 -> {
        val fragment = this.fragment as BackpackGiftVerticalFragment
        fragment.run {
          // Taps on placeholder gifts and on anything other than a Gift do nothing.
          if (item is Gift && item.isPlaceholder == false) {
            val listItems = mAdapter.datas
            // An index falls back to 0 when no row matches. For example, with nothing selected and
            // the tapped group last at row 4, rows 4 and 0 are refreshed.
            val selectedIndex = listItems.indexOfLast { itemInList -> (itemInList as Gift).isSelected == true }.takeIf { position -> position >= 0 } ?: 0
            val newSelectedIndex = listItems.indexOfLast { itemInList -> item.groupKey == (itemInList as Gift).groupKey }.takeIf { position -> position >= 0 } ?: 0
            listItems.onEach { giftInList ->
              (giftInList as Gift).isSelected = (item.groupKey == giftInList.groupKey)
            }
            fragment.selectGift(item)
            if (newSelectedIndex != selectedIndex) {
              mAdapter.notifyItemChanged(newSelectedIndex)
              mAdapter.notifyItemChanged(selectedIndex)
            }
          }
        }
      }
      else -> {
        // Any kind other than 0 needs a ServicesProvidedDialog, and taps on anything other than a
        // Skill do nothing.
        val fragment = this.fragment as ServicesProvidedDialog
        fragment.run {
          if (item is Skill) {
            // A hidden skill is refused with a toast and the dialog stays open. Any other skill
            // goes to skillCallback, if it is set, and the dialog is then dismissed.
            if (item.isHidden()) {
              AppToast.showResource(R.string.gift_not_selected)
            } else {
              skillCallback?.invoke(item)
              dismiss()
            }
            return
          }
        }
      }
    }
  }
}
