package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

/**
 * A long press on a received text message copies its text, and consumes the press.
 */
class ChatMessageLongClickListener(val item: ChatMessageItem) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        ClipboardUtils.copyToClipboard(item.content)
        return true
    }
}
