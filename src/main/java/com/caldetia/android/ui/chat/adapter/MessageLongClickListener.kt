/*
 * On a long press, copies the message item's content to the clipboard and reports the press as
 * handled.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

class MessageLongClickListener(val item: ChatMessageItem) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        ClipboardUtils.copyToClipboard(item.content)
        // Returning true marks the long click as consumed.
        return true
    }
}
