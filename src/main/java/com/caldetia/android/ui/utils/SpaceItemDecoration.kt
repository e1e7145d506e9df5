package com.caldetia.android.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's items, in pixels. Along the list's orientation: space after every item,
 * edgeSpace before the first and after the last, exceptLast after every item but the last. Each
 * item also gets spaceLeft/right across the list and top/bottom along it (for a horizontal list,
 * spaceLeft and right are its top and bottom, top and bottom its left and right).
 */
class SpaceItemDecoration(
    private val space: Int = 0,
    private val edgeSpace: Int = 0,
    private val spaceLeft: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val exceptLast: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val count = state.itemCount
        var before = top
        var after = bottom + space
        if (position == 0) {
            before += edgeSpace
        }
        if (position == count - 1) {
            after += edgeSpace
        } else {
            after += exceptLast
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, spaceLeft, after, right)
        } else {
            outRect.set(spaceLeft, before, right, after)
        }
    }
}
