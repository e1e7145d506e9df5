package com.caldetia.android.ui.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [space] px between the items of a list: in a grid every column gets the same width
 * and rows after the first are pushed down by [space]; in a linear list every item but the first
 * is. A null [space] is 8dp of the list's screen.
 */
class SpacesItemDecoration(var space: Int? = null) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val gap = space ?: (8 * parent.resources.displayMetrics.density).toInt()
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            val column = position % spanCount
            outRect.left = column * gap / spanCount
            outRect.right = gap - (column + 1) * gap / spanCount
            outRect.top = if (position >= spanCount) gap else 0
        } else if (position > 0) {
            if ((layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
                outRect.left = gap
            } else {
                outRect.top = gap
            }
        }
    }
}
