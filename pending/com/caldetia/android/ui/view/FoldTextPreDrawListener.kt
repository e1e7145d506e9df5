/*
 * Folds the content text once, just before its next draw: over maxLines lines it is clamped and
 * the ellipsis and expand button are shown; otherwise all three controls are hidden.
 */
package com.caldetia.android.ui.view

import android.view.View
import android.view.ViewTreeObserver

class FoldTextPreDrawListener(private val textView: FolderTextView, private val maxLines: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean { // 获取原始的文本行数
        if (textView.binding.contentText.getLineCount() > maxLines) {
            textView.binding.ellipsisView.setVisibility(View.VISIBLE)
            textView.binding.expandButton.setVisibility(View.VISIBLE)
            textView.binding.collapseButton.setVisibility(View.GONE)
            textView.binding.contentText.setMaxLines(maxLines)
        } else {
            textView.binding.ellipsisView.setVisibility(View.GONE)
            textView.binding.collapseButton.setVisibility(View.GONE)
            textView.binding.expandButton.setVisibility(View.GONE)
        }
        // Removing itself makes this a one-shot check, and returning true still lets the current
        // frame draw.
        textView.binding.contentText.getViewTreeObserver().removeOnPreDrawListener(this)
        return true
    }
}
