/*
 * Draws a full track ring, then a progress arc that starts at -90 degrees (twelve o'clock) and
 * sweeps 360 * progress / max. The ring's rectangle is inset by half of the wider stroke, so
 * neither stroke is cut at the view's edges. Each setter changes one paint and invalidates, and
 * onDraw rebuilds the gradient for the current size.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max (1000). The track's and
 * the progress's widths and colours may be set; several progress colours run as a gradient
 * around the ring.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 1000

    /**
     * Clamped into 0..max as it is set: -5 becomes 0, and 1500 with max 1000 becomes 1000.
     */
    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    /**
     * 3 dp in pixels, the starting width of both strokes.
     */
    private val strokeWidth = 3 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#6B39FF")
    }

    private val oval = RectF()

    private var progressColors: IntArray? = null

    fun setBackWidth(width: Int) {
        trackPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setBackColor(@ColorRes colorRes: Int) {
        trackPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setProgWidth(width: Int) {
        progressPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    /**
     * One colour sets the paint's colour directly; two or more become a gradient in onDraw. An
     * empty array changes neither, so the earlier colour stays.
     */
    fun setProgressColor(colors: IntArray) {
        progressColors = colors
        if (colors.size == 1) {
            progressPaint.color = colors[0]
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half of the wider stroke, so both strokes fit inside the view.
        val half = maxOf(trackPaint.strokeWidth, progressPaint.strokeWidth) / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        // Rebuilt on each draw because the centre depends on the current size. It is null with
        // fewer than two colours, which removes an earlier gradient. A SweepGradient starts at
        // three o'clock, not at the arc's start.
        progressPaint.shader = progressColors?.takeIf { it.size > 1 }?.let {
            SweepGradient(oval.centerX(), oval.centerY(), it, null)
        }
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // max > 0 keeps the division below from dividing by zero.
        if (max > 0 && progress > 0) {
            // Progress 250 of 1000 gives 360f * 250 / 1000 = 90 degrees, a quarter ring from
            // twelve to three o'clock.
            canvas.drawArc(oval, -90f, 360f * progress / max, false, progressPaint)
        }
    }
}
