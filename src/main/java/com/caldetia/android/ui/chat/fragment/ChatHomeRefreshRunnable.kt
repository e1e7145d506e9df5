/*
 * Tells the chat home fragment to react to its latest message. A forced run calls
 * onLastMessageChanged unconditionally. Otherwise the callback runs only when the adapter's last
 * message differs from the cached lastMessageItem, and the cache is updated first. Nothing runs
 * while the activity is finishing, and any exception is swallowed.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.ui.utils.ActivityUtil

class ChatHomeRefreshRunnable(val fragment: ChatHomeFragment, val force: Boolean) :
    Runnable {
    override fun run() {
        fragment.run {
            try {
                if (!ActivityUtil.isFinishing(activity)) {
                    // The forced path does not touch lastMessageItem, so the next unforced run
                    // still compares against the older cache.
                    if (force) {
                        onLastMessageChanged()
                    } else {
                        // With no cached item the callback fires even for an empty or null list,
                        // leaving the cache null.
                        if (lastMessageItem == null) {
                            val msg = chatAdapter.messages
                            if (msg != null && msg.size > 0) {
                                lastMessageItem = msg[msg.size - 1]
                            }
                            onLastMessageChanged()
                        } else {
                            val last = chatAdapter.messages?.let {
                                if (it.size > 0) {
                                    it[it.size - 1]
                                } else {
                                    null
                                }
                            }
                            // The comparison uses equals. A list that became empty yields null,
                            // which counts as a change from a cached item.
                            if (lastMessageItem != last) {
                                lastMessageItem = last
                                onLastMessageChanged()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
