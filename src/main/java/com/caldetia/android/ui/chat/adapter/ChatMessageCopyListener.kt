/*
 * Copies a chat message's content to the clipboard on long press. It returns true so the long
 * press counts as handled and no ordinary click follows it.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

class ChatMessageCopyListener(val item: ChatMessageItem) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        ClipboardUtils.copyToClipboard(item.content)
        return true
    }
}
