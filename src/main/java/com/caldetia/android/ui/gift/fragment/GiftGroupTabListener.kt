/*
 * Bridges TabLayout selection events to GiftGroupFragment: selecting or unselecting a tab restyles
 * it, and selecting also reports the new position. Reselecting the current tab cycles the sort
 * order of gift shelves, but only when the fragment's needsTabScroll flag is already set, and the
 * flag is set afterwards. The chosen order is reported through onSortChangedListener and applied
 * to each pager page that is a basic gift shelf.
 */
package com.caldetia.android.ui.gift.fragment

import android.widget.ImageView
import com.caldetia.android.R
import com.caldetia.android.ui.gift.GiftSortType
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.utils.setVisible
import com.google.android.material.tabs.TabLayout

class GiftGroupTabListener(private val fragment: GiftGroupFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, true)
        fragment.onTabSelected(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, true)

        // When the flag is false, this reselection only restyles the tab and arms the flag for the
        // next one.
        if (fragment.needsTabScroll) {
            tab.customView?.let {
                val iv = it.findViewById<ImageView>(R.id.sort)
                // The sort icon acts as an on/off switch: a hidden icon yields null, so the tab is
                // treated as unsortable.
                val current = if (iv.isVisible) {
                    // An icon with no tag is treated as NORMAL, so its first reselection moves to
                    // DESCENDING.
                    if (iv.tag == null) {
                        iv.tag = GiftSortType.NORMAL.value
                    }
                    // The tag holds the current order, and each reselection moves to the next one:
                    // NORMAL to DESCENDING, DESCENDING to ASCENDING, and anything else, such as
                    // ASCENDING, back to NORMAL.
                    when (iv.tag) {
                        GiftSortType.NORMAL.value -> GiftSortType.DESCENDING
                        GiftSortType.DESCENDING.value -> GiftSortType.ASCENDING
                        else -> GiftSortType.NORMAL
                    }
                } else {
                    null
                }

                if (current != null) {
                    iv.setVisible(true)
                    val resId = when (current) {
                        GiftSortType.DESCENDING -> R.drawable.ic_gift_sort_desc
                        GiftSortType.ASCENDING -> R.drawable.ic_gift_sort_asc
                        else -> R.drawable.ic_gift_sort_normal
                    }
                    iv.setImageResource(resId)
                    // The new value is stored in the tag so the next reselection knows where the
                    // cycle stands.
                    iv.tag = current.value
                    fragment.onSortChangedListener?.invoke(current)
                    fragment.pagerAdapter?.fragments?.let { map ->
                        for (i in 0 until map.size()) {
                            val key = map.keyAt(i)
                            val value = map.valueAt(i)
                            // Pages whose shelf is not basic, or whose giftInfo is null, keep
                            // their current order.
                            if (value.giftInfo?.isBasicGiftShelf() == true) {
                                value.sortGifts(current)
                            }
                        }
                    }
                } else {
                    // Clearing the tag means the cycle restarts at NORMAL if the icon is shown
                    // again.
                    iv.setVisible(false)
                    iv.tag = null
                }
            }
        }
        fragment.needsTabScroll = true
    }
}
