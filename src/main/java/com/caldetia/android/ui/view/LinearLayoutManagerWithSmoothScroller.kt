/*
 * A vertical layout manager whose smooth scrolls end with the target item's top edge at the list's
 * start. smoothScrollToPosition builds a fresh VectorSmoothScroller for each call and hands it to
 * startSmoothScroll.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动时将目标项对齐到顶部
 */
class LinearLayoutManagerWithSmoothScroller(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = VectorSmoothScroller(recyclerView.context).also {
            it.targetPosition = position
        }
        startSmoothScroll(scroller)
    }

    inner class VectorSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Borrows the outer manager's direction toward the target, which the scroller needs
            // while that position is not yet laid out.
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
