/*
 * Forwards every touch on a view to the given GestureDetector; its return value decides whether
 * the touch counts as consumed.
 */
package com.caldetia.android.test.developer

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
