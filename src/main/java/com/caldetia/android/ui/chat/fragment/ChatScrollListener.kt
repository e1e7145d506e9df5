/*
 * Hides the keyboard when the chat list scrolls upward by more than ten pixels in one callback
 * while the message input has focus.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.ui.utils.ViewUtils

class ChatScrollListener(private val fragment: MiniChatHomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // For example, dy of -11 hides the keyboard, while -10 or any downward scroll does not.
        if (dy < -10) {
            if (fragment.inputFocused) {
                ViewUtils.hideKeyboard(fragment.binding.messageInput)
            }
        }

        super.onScrolled(rv, dx, dy)
    }
}
