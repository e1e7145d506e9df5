/*
 * Handles a long press by checking the system clipboard and, if it holds a primary clip, posting a
 * ClipboardPasteRunnable to the message input. The fragment and the value 1 go to that runnable.
 */
package com.caldetia.android.ui.chat.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.caldetia.android.MyApplication
import app.clipboard.ClipboardPasteRunnable

class ClipboardLongClickListener constructor(
    fragment: MiniChatHomeFragment
) : View.OnLongClickListener {
    private val fragment: MiniChatHomeFragment = fragment

    override fun onLongClick(view: View?): Boolean {
        val context = MyApplication.instance!!
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            // Posting runs the paste on the input view's message queue after this handler returns,
            // not inline.
            fragment.binding.messageInput.post(
                ClipboardPasteRunnable(
                    1,
                    clipboardManager,
                    fragment
                )
            )
        }
        // Returning true consumes the long press, even when the clipboard was empty and nothing
        // was posted.
        return true
    }

}
