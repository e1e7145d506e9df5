package com.caldetia.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text without the link underline; with a colour the text is drawn in it, else it keeps
 * the text's colour. The text view needs a movement method that hands clicks to spans.
 */
open class ClickSpan(private val color: Int? = null, private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        ds.isUnderlineText = false
    }
}
