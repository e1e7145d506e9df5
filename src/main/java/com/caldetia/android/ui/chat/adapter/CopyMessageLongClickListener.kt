/*
 * A long press copies the message content to the clipboard, and returning true consumes the press.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View

import com.caldetia.android.data.model.ChatMessageItem

class CopyMessageLongClickListener(val message: ChatMessageItem) :
    View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        ClipboardUtils.copyToClipboard(message.content)
        return true
    }
}
