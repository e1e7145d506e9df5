/*
 * On long press, opens the translation dialog with the text view's current text and always
 * consumes the event.
 */
package com.caldetia.android.test.developer

import android.view.View
import android.widget.TextView

class TextCopyLongClickListener(private val textView: TextView) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        TranslationDialog.showTranslationDialog(textView.context, textView.text?.toString())
        return true
    }
}
