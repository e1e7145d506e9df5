package com.caldetia.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

/**
 * An image drawn in place of its text, centred on the line's text height, with the margins of
 * [marginRect] (left and right) around it.
 */
open class CenterImageSpan(private val drawable: Drawable) : ReplacementSpan() {

    constructor(context: Context, drawableRes: Int) : this(ContextCompat.getDrawable(context, drawableRes)!!)

    /** The divider image (a plain bar), as the post-profile title puts it in place of its "/". */
    constructor(context: Context) : this(context, com.caldetia.android.R.drawable.span_divider)

    /** Space left and right of the image, in pixels (top and bottom are not used). */
    @JvmField
    val marginRect = Rect()

    init {
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            if (bounds.height() > textHeight) {
                val extra = (bounds.height() - textHeight) / 2
                fm.ascent = textFm.ascent - extra
                fm.top = fm.ascent
                fm.descent = textFm.descent + extra
                fm.bottom = fm.descent
            } else {
                fm.ascent = textFm.ascent
                fm.top = textFm.top
                fm.descent = textFm.descent
                fm.bottom = textFm.bottom
            }
        }
        return marginRect.left + bounds.width() + marginRect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = paint.fontMetricsInt
        val centre = y + (fm.descent + fm.ascent) / 2
        canvas.save()
        canvas.translate(x + marginRect.left, (centre - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
