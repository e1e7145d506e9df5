/*
 * A LinearLayout of tab items that selects the tapped child and deselects any other selected
 * child. A click goes from the listener set in addTab to onTabClicked, which records it, and then
 * to setSelectedView. That method first lets the listener veto, then walks every child and reports
 * each state change back to the listener. setSelectedItemId follows the same path, starting from a
 * view id.
 */
package com.caldetia.android.ui.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import listener.ILitaTab
import listener.ViewEventCallback
import tracking.ClickTracker

class LitaTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * It starts at 0 and changes only when a tab goes from unselected to selected; reselecting or
     * deselecting leaves it unchanged.
     */
    var selectedItemId: Int? = 0

    var onLitaTabItemSelectedListener: ViewEventCallback? = null

    companion object {
        @JvmStatic
        fun onTabClicked(litaTabView: LitaTabView, view: View) {
            // Tracking runs before the listener's veto, so a tap that is vetoed is still recorded.
            ClickTracker.trackClick(view)
            litaTabView.setSelectedView(view)
        }
    }

    private fun setSelectedView(view: View) {
        // The listener can veto the selection
        onLitaTabItemSelectedListener?.let {
            if (it.onViewLongPressed(view)) {
                return
            }
        }
        for (viewIndex in 0 until childCount) {
            val targetView = getChildAt(viewIndex)
            // Every child is cast to ILitaTab, so any other kind of child view makes this throw
            // ClassCastException on the next selection.
            val targetTab = targetView as ILitaTab
            if (view == targetView) {
                // The already selected tab gets reselect and onViewPressed. A newly tapped tab
                // gets select and onViewCancelled. Every other selected child gets deselect and
                // onViewReleased with that child.
                if (view.isSelected) {
                    targetTab.reselect()
                    onLitaTabItemSelectedListener?.onViewPressed(view)
                } else {
                    targetView.isSelected = true
                    (targetView as ILitaTab).select()
                    onLitaTabItemSelectedListener?.onViewCancelled(view)
                    selectedItemId = targetView.getId()
                }
            } else if (targetView.isSelected) {
                targetView.isSelected = false
                targetTab.deselect()
                onLitaTabItemSelectedListener?.onViewReleased(targetView)
            }

        }

    }

    fun addTab(litaTab: LitaTabItemView) {
        val linearParams =
            if (orientation == HORIZONTAL) {
                LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT
                )
            } else {
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0
                )
            }
        // A zero size along the orientation plus weight 1 splits the length equally; for example,
        // four tabs in a 400-pixel row get 100 pixels each.
        linearParams.weight = 1f
        litaTab.setOnClickListener {
            onTabClicked(this, it)
        }

        addView(litaTab, linearParams)
    }

    fun setSelectedItemId(viewId: Int) {
        // findViewById also searches nested views, and an unknown id returns null, so nothing is
        // selected.
        val targetView = findViewById<View>(viewId)
        targetView?.let {
            setSelectedView(it)
        }
    }

}
