package com.caldetia.spannable.span

import android.graphics.Typeface
import android.text.TextPaint

/**
 * Clickable text in the colour, without underline, in the typeface style (Typeface.NORMAL, BOLD,
 * ITALIC or BOLD_ITALIC).
 */
class ColorClickSpan(color: Int, onClick: () -> Unit, private val style: Int) : ClickSpan(color, onClick) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.typeface = Typeface.create(ds.typeface, style)
    }
}
