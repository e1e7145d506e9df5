/*
 * On each touch-down in the chat list, the fragment's back-press handler runs. The tap is
 * swallowed only if it lands on a row and that handler returns true.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChatItemTouchListener(
    private val fragment: MiniChatHomeFragment
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // A masked action of 0 is MotionEvent.ACTION_DOWN, so moves and ups are never intercepted.
        if (e.actionMasked == 0) {

            if (rv.findChildViewUnder(e.x, e.y) == null) {

                // A tap on empty space still runs the handler, but its result is dropped.
                fragment.handleBackPress()
                return false
            }

            return fragment.handleBackPress()
        }

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // No-op
    }
}
