/*
 * Draws the title twice: first whole in textColor, then in clipColor clipped to a covered strip.
 * The indicator reports its movement through onEnter and onLeave, which set how much is covered
 * and from which side; onSelected and onDeselected leave the drawing unchanged. The view sizes
 * itself to the text plus padding.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title whose text turns clipColor where the sliding indicator covers it, and textColor
 * elsewhere, so the selection glides between titles.
 */
class MyClipPagerTitleView(context: Context) : View(context), IPagerTitleView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 14 sp in pixels, so the text follows the user's font scale.
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    var text: String = ""
        set(value) {
            field = value
            // The text width sets the measured width, so a new title needs a new layout and not
            // only a redraw.
            requestLayout()
            invalidate()
        }

    private var textColor = Color.GRAY
    private var clipColor = Color.WHITE

    /**
     * How much of the title the indicator covers, from 0 to 1.
     */
    private var clipPercent = 0f

    /**
     * Whether the covered part grows from the left.
     */
    private var leftToRight = true

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setClipColor(color: Int) {
        clipColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paint.measureText(text) + paddingLeft + paddingRight).toInt()
        val fm = paint.fontMetrics
        // The height spans the font's full top-to-bottom extent, so any glyph fits.
        val height = (fm.bottom - fm.top + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = (width - paint.measureText(text)) / 2f
        // Baseline that centres the text vertically. Ascent is negative, so ascent -13 and descent
        // 3 in a 40-pixel view give 20 - (-5) = 25.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        paint.color = textColor
        canvas.drawText(text, x, y, paint)
        if (clipPercent > 0f) {
            val save = canvas.save()
            // A width of 80 with clipPercent 0.25 covers the first 20 pixels, or the last 20 when
            // the strip grows from the right.
            val covered = width * clipPercent
            if (leftToRight) {
                canvas.clipRect(0f, 0f, covered, height.toFloat())
            } else {
                canvas.clipRect(width - covered, 0f, width.toFloat(), height.toFloat())
            }
            paint.color = clipColor
            canvas.drawText(text, x, y, paint)
            canvas.restoreToCount(save)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) = Unit

    override fun onDeselected(index: Int, totalCount: Int) = Unit

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // On a title being left, the covered part stays on the side the indicator is heading
        // toward, so the direction is flipped. What remains covered is 1 minus the leave fraction:
        // 0.3 leaves 0.7.
        this.leftToRight = !leftToRight
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.leftToRight = leftToRight
        clipPercent = enterPercent
        invalidate()
    }
}
