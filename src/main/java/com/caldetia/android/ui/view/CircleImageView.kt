/*
 * Clips the image's normal drawing to a circle centred in the padded content area, then strokes a
 * ring inside that circle when borderWidth is positive. Both border setters invalidate, so a
 * change redraws right away.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image cut to the largest circle that fits the view, with an optional ring of borderWidth
 * pixels in borderColor around it.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Reused on every draw and reset each time, so a size change takes effect.
     */
    private val clipPath = Path()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    @ColorInt
    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var borderWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        // CENTER_CROP fills the square that the circle sits in, so no empty corners fall inside
        // the clip.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        // The radius comes from the smaller padded side: 100 by 80 pixels with no padding gives
        // 40.
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        // A content area of zero or less, for example padding wider than the view, is drawn
        // unclipped with no ring.
        if (radius <= 0f) {
            super.onDraw(canvas)
            return
        }
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        // save and restoreToCount confine the clip to the image, so the ring drawn below is not
        // cut by it.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // The ring is inset by half its stroke so it stays inside the circle: radius 40 and
            // width 4 give a stroke centred at 38, covering 36 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
