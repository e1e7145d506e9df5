/*
 * Tells the fragment about each finger-down on the chat list and decides whether the list
 * intercepts that gesture.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class FragmentTouchListener(
    private val fragment: ChatHomeFragment
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            // Touching empty space never intercepts. Over an item, the fragment's return value
            // decides, and an intercepted gesture goes to the empty onTouchEvent, so the item does
            // not receive it.
            return if (rv.findChildViewUnder(e.x, e.y) == null) {
                fragment.handleRecyclerTouch()
                false
            } else {
                fragment.handleRecyclerTouch()
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
}
