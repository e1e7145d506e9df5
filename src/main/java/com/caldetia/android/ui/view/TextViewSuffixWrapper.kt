package com.caldetia.android.ui.view

import android.text.TextUtils
import android.widget.TextView

/**
 * Folds a long text to collapsedLines lines ending in "…" and unfolds it again.
 */
class TextViewSuffixWrapper(val textView: TextView, var collapsedLines: Int = 3) {

    var isExpanded = false
        private set

    fun expand() {
        isExpanded = true
        textView.maxLines = Int.MAX_VALUE
        textView.ellipsize = null
    }

    /**
     * Folds the text; animate scrolls it back to its first line too.
     */
    fun collapse(animate: Boolean) {
        isExpanded = false
        textView.maxLines = collapsedLines
        textView.ellipsize = TextUtils.TruncateAt.END
        if (animate) {
            textView.scrollTo(0, 0)
        }
    }
}
