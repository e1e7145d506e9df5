/*
 * Draws a row of line segments under a horizontal RecyclerView, one per adapter item, and
 * highlights the segment of the page being viewed. getItemOffsets reserves a strip below each
 * item, and onDrawOver paints into that strip. onDrawOver first draws every segment in the
 * inactive colour, then draws the active colour over it. The active part slides toward the next
 * segment in proportion to how far the first visible child has scrolled off the left edge.
 */
package com.caldetia.android.ui.common

import com.caldetia.android.R
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.utils.ResourceUtil

class LinePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    val bottomOffset: Int
    val dotWidth: Float
    val dotSpacing: Float
    val interpolator: AccelerateDecelerateInterpolator
    val paint: Paint = Paint()

    init {
        val density = Resources.getSystem().displayMetrics.density
        bottomOffset = (density * 6.0f).toInt()
        dotWidth = density * 12.0f
        dotSpacing = density * 8.0f
        interpolator = AccelerateDecelerateInterpolator()
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 4.0f * density
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Gives every item an equal strip below it for the indicator lines.
        outRect.bottom = this.bottomOffset
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val adapter = parent.adapter!!
        val adapterCount = adapter.itemCount
        // With zero or one item there is nothing to page between, so nothing is drawn.
        if (adapterCount <= 1) return
        val lastIndex = adapterCount - 1
        // There are count minus one gaps; with 3 items at density 2 the row is 3 × 24 + 2 × 16 =
        // 104 px, so in a 1080 px wide list startX is 488.
        val spacePixels = dotSpacing * maxOf(0, lastIndex).toFloat()
        val totalLength = adapterCount.toFloat() * dotWidth + spacePixels
        // Indicators are centered horizontally
        val startX = (parent.width.toFloat() - totalLength) / 2.0f
        // The line's y position is the middle of the bottom strip: height minus half the offset.
        val offset = parent.height.toFloat() - (bottomOffset.toFloat() / 2.0f)
        val itemWidth = dotWidth + dotSpacing
        paint.color = ResourceUtil.getColor(R.color.indicator_line_inactive)
        var lineX = startX
        var i = 0
        while (i < adapterCount) {
            canvas.drawLine(lineX, offset, lineX + dotWidth, offset, paint)
            lineX += itemWidth
            i++
        }
        // The layout manager must be a LinearLayoutManager, or this cast throws.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)!!
        // Scroll progress of the first visible page, eased by the interpolator
        val interpolatedProgress = interpolator.getInterpolation(((firstVisibleView.left * -1).toFloat() / firstVisibleView.width.toFloat()))
        paint.color = ResourceUtil.getColor(R.color.indicator_line_active)
        // When a page is exactly aligned, its whole segment is drawn active.
        if (interpolatedProgress == 0.0f) {
            val xPosition = (firstVisibleItemPosition.toFloat() * itemWidth) + startX
            canvas.drawLine(xPosition, offset, xPosition + dotWidth, offset, paint)
        } else {
            val xPosition = (firstVisibleItemPosition.toFloat() * itemWidth) + startX
            val progressWidth = interpolatedProgress * dotWidth
            // The current segment loses progressWidth from its left end while the next one gains
            // it, so together they stay one dotWidth long; at 0.146 with 24 px lines, about 3.5 px
            // moves across.
            canvas.drawLine(xPosition + progressWidth, offset, xPosition + dotWidth, offset, paint)
            // The last page has no following segment to grow into.
            if (firstVisibleItemPosition < lastIndex) {
                val nextXPosition = xPosition + itemWidth
                canvas.drawLine(nextXPosition, offset, nextXPosition + progressWidth, offset, paint)
            }
        }
    }
}
