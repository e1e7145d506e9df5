/*
 * Watches flings on the mini chat screen and hides the keyboard on a fast, mostly vertical
 * downward swipe while the message input has focus.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import com.caldetia.android.ui.utils.ViewUtils
import kotlin.math.abs

class MiniChatGestureListener(val fragment: MiniChatHomeFragment) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling without its start event has no direction.
        if (e1 == null) return false
        val startX = e1.x
        val endX = e2.x
        val startY = e1.y
        val endY = e2.y

        // Flings slower than 80 vertically, and flings that travel further across than down,
        // return false without any other effect.
        if (abs(velocityY) < 80.0f) {
            return false
        }
        if (abs(startX - endX) > abs(startY - endY)) {
            return false
        }
        // A downward swipe hides the keyboard while the input has focus.
        if (endY - startY > 20.0f) {
            if (fragment.inputFocused) {
                ViewUtils.hideKeyboard(fragment.binding.messageInput)
            }
        }
        // A handled fling still returns the superclass result rather than true.
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
