package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

// Copies the message content to the clipboard on long press
class ItemLongClickListener(val item: ChatMessageItem): View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // Returning true consumes the long press, so no regular click fires after the copy.
        ClipboardUtils.copyToClipboard(item.content)
        return true
    }
}
