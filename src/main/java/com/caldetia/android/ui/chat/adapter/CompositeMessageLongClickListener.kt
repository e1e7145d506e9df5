package com.caldetia.android.ui.chat.adapter

import android.view.View

import com.caldetia.android.data.model.CompositeSystemMessage

/** Copies the content of a composite system message on long press. */
class CompositeMessageLongClickListener(
    val message: CompositeSystemMessage,
) : View.OnLongClickListener {
    /**
     * A null content copies nothing, yet the press is still reported as consumed.
     */
    override fun onLongClick(v: View): Boolean {
        val content = message.content
        if (content != null) {
            ClipboardUtils.copyToClipboard(content)
        }
        // Returning true stops a normal click from also firing after the long press.
        return true
    }
}
