/*
 * Recomputes the vertical space left for expandable content on the new home screen whenever the
 * observed view's height changes, and publishes it to the home view model's availableHeight. It
 * subtracts the heights and top margins of the order entrance and skill list, plus the card
 * height, from the content layout height.
 */
package com.caldetia.android.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.FragmentNewHomeBinding

class OrderEntranceLayoutListener(
    private val ui: FragmentNewHomeBinding,
    private val fragment: NewHomeFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val ui = ui
        val fragment = fragment
        val oldHeight = oldBottom - oldTop
        val newHeight = bottom - top
        // Only a height change does work, so a layout pass that just shifts top and bottom by the
        // same amount is ignored.
        if (oldHeight != newHeight) {
            val maxHeight = ui.contentLayout.height

            val headerHeight = ui.orderEntranceView.height
            val marginTop1 = ui.orderEntranceView.layoutParams
                .let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0

            val quickEntranceHeight = ui.rvSkill.height

            val marginTotal2 = ui.rvSkill.layoutParams
                .let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0

            val cardHeight = ui.cardLayout.height

            // Example: content 1200, entrance 200 with margin 16, skill list 300 with margin 24,
            // card 400 gives 1200-200-16-300-24-400 = 260. The result can be negative and is then
            // published as is.
            val maxExpandHeight =
                maxHeight - headerHeight - marginTop1 - quickEntranceHeight - marginTotal2 - cardHeight
            // The comparison skips setting a height equal to the current value.
            if (fragment.homeViewModel().availableHeight.value != maxExpandHeight) {
                fragment.homeViewModel().availableHeight.value = maxExpandHeight
            }
        }
    }
}
