/*
 * Long-pressing a chat message copies its content to the clipboard and returns true, which
 * consumes the press so no click follows.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

class CopyContentLongClickListener(val item: ChatMessageItem) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        ClipboardUtils.copyToClipboard(item.content)
        return true
    }
}
