/*
 * Reserves a gap of fixed width in place of its text and fills it with a colour unless the colour
 * is 0. SpacerSpan is this same gap.
 */
package com.caldetia.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** A gap of the given width (pixels) in place of its text, filled with the colour (0: clear). */
open class MarginSpan(private val width: Int, private val color: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The paint's own font metrics keep the line as high as the text would make it.
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Otherwise it fills the whole line from top to bottom, then restores the paint's colour
        // and style.
        if (color == 0) return
        val oldColor = paint.color
        val oldStyle = paint.style
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRect(x, top.toFloat(), x + width, bottom.toFloat(), paint)
        paint.color = oldColor
        paint.style = oldStyle
    }
}
