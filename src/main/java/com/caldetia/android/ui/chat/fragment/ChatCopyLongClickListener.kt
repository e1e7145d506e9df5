/*
 * Handles a long press in the chat screen by reading the system clipboard. Only when the clipboard
 * holds a primary clip does it post a runnable, built from the clipboard and the fragment, to the
 * message input's queue.
 */
package com.caldetia.android.ui.chat.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.caldetia.android.MyApplication
import androidx.media3.exoplayer.offline.e_2

class ChatCopyLongClickListener(val fragment: ChatHomeFragment) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val clipboard = MyApplication.instance!!
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            fragment.binding.messageInput.post(
                e_2(1, clipboard, fragment)
            )
        }
        return true
    }
}
