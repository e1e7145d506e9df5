/*
 * Copies a rating message's content to the clipboard on long press.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem

class RatingMessageCopyLongClickListener(
    val item: ChatMessageItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        ClipboardUtils.copyToClipboard(item.content)
        // Returning true consumes the long press, so no click follows.
        return true
    }
}
