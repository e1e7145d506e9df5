/*
 * Scrolls a MiniChatHomeFragment's message list to its last item, as a Runnable that can be posted
 * for later. It returns early if the activity is finishing or that check throws, and swallows any
 * exception from the scroll itself. With smoothScroll true it always jumps to the end; otherwise
 * it remembers the last adapter message in pendingMessage and scrolls again only when that message
 * differs.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.utils.ActivityUtil

class ScrollToLatestTask(val fragment: MiniChatHomeFragment, val smoothScroll: Boolean) : Runnable {
    override fun run() {
        try {
            if (ActivityUtil.isFinishing(fragment.activity)) {
                return
            }
        } catch (e: Exception) {
            return
        }

        try {
            if (smoothScroll) {
                // The target is the view model's item count minus one, so an empty list gives -1.
                fragment.chatMessageViewModel.chatMessageItems.value?.size?.let {
                    fragment.binding.messageList?.scrollToPosition(it - 1)
                }
            } else {
                if (fragment.pendingMessage == null) {
                    val list = fragment.chatAdapter.messages
                    if (list != null && list.size > 0) {
                        fragment.pendingMessage = list[list.size-1]
                    }
                    fragment.chatMessageViewModel.chatMessageItems.value?.size?.let {
                        fragment.binding.messageList.scrollToPosition(it - 1)
                    }
                } else {
                    val list = fragment.chatAdapter.messages
                    // An empty or null list yields null, which differs from a stored message, so
                    // the list still scrolls and pendingMessage resets to null.
                    val message = if (list != null && list.size > 0) list[list.size-1] else null
                    // Only scroll when the last message has changed
                    if (fragment.pendingMessage != message) {
                        fragment.pendingMessage = message
                        fragment.chatMessageViewModel.chatMessageItems.value?.size?.let {
                            fragment.binding.messageList.scrollToPosition(it - 1)
                        }
                    }

                }
            }
        } catch (e: Exception) {
        }
    }
}
