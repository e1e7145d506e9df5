/*
 * Hides the soft keyboard when the chat list scrolls toward its top.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.utils.ViewUtils

class ChatListScrollListener(
    private val fragment: ChatHomeFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Negative dy means scrolling toward the top, and the 10-pixel margin ignores small moves:
        // dy = -5 keeps the keyboard open, dy = -11 hides it.
        if (dy < -10) {
            if (fragment.keyboardVisible) {
                ViewUtils.hideKeyboard(fragment.binding.messageInput)
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
