/*
 * Runnable that empties the MiniChatHomeFragment's message input.
 */
package com.caldetia.android.ui.chat.fragment

class ClearInputRunnable(private val fragment: MiniChatHomeFragment) : Runnable {
    override fun run() {
        fragment.binding.messageInput.setText("")
    }
}
