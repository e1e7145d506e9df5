/*
 * Draws its text itself, coloured by a horizontal gradient across the text's own measured width.
 * getSize copies the paint's font metrics, so the line height is unchanged.
 */
package com.caldetia.spannable.span

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/** Draws its text with a left-to-right gradient of the colours. */
class GradientSpan(private val colors: IntArray) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        return if (text == null) 0 else paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val width = paint.measureText(text, start, end)
        val oldShader = paint.shader
        // Two or more colours run from x to the text's right edge. One colour paints plain text in
        // it. No colours leave the paint's colour as it is.
        paint.shader = if (colors.size >= 2) {
            LinearGradient(x, 0f, x + width, 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            colors.firstOrNull()?.let { paint.color = it }
            null
        }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The paint is shared, so its shader is put back for the text drawn after this span.
        paint.shader = oldShader
    }
}
