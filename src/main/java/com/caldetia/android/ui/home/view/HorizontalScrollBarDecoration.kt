/*
 * Draws a small horizontal scroll indicator over the bottom centre of a RecyclerView after its
 * items are drawn. A 16dp light track is drawn first, then an 8dp dark thumb whose position
 * follows the list's horizontal scroll offset, both as 3dp round-capped lines at the same height.
 */
package com.caldetia.android.ui.home.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.utils.dip

/**
 * 自定义 RecyclerView 的水平滚动条 Decoration
 */
class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {
    private val strokeWidth = dip(3)
    private val trackWidth = dip(16)
    private val indicatorWidth = dip(8)
    private val paddingColor = "#F1E6FF"
    private val indicatorColor = "#7733FF"

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 轨道绘制
        val centerX = parent.width / 2
        val trackLeftX = (centerX - trackWidth / 2).toFloat()
        val trackRightX = (trackLeftX + trackWidth)
        // The line's centre sits one stroke width above the bottom edge, so the 3dp stroke spans
        // 1.5dp to 4.5dp from the bottom and is not clipped.
        val y = (parent.height - strokeWidth).toFloat()
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor(paddingColor)
            // Round caps extend each end by half the stroke (1.5dp) beyond the given endpoints, so
            // the visible track is slightly longer than 16dp.
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@HorizontalScrollBarDecoration.strokeWidth.toFloat()
        }
        c.drawLine(trackLeftX, y, trackRightX, y, paint)

        // 滚动条进度绘制
        val extent = parent.computeHorizontalScrollExtent()
        val range = parent.computeHorizontalScrollRange()
        val offset = parent.computeHorizontalScrollOffset()
        val maxOffset = (range - extent).toFloat()
        if (maxOffset > 0) {
            // The scroll fraction maps onto the thumb's free travel of 8dp: range 1000, extent 400
            // and offset 300 give maxOffset 600, fraction 0.5, and a 4dp shift from the track's
            // left end.
            val indicatorOffset = (offset / maxOffset * (trackWidth - indicatorWidth))
            paint.color = Color.parseColor(indicatorColor)
            c.drawLine(trackLeftX + indicatorOffset, y, trackLeftX + indicatorWidth + indicatorOffset, y, paint)
        }else{
            paint.color = Color.parseColor(indicatorColor)
            c.drawLine(trackLeftX, y, trackRightX, y, paint)
        }
    }
}
