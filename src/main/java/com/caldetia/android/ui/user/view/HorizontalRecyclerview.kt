/*
 * A RecyclerView that shares touch handling with its parent: horizontal drags scroll the list,
 * while vertical drags go to the parent. Each DOWN records the start point and claims the gesture.
 * Each MOVE compares the distance from that point and decides again. The layout manager is cast to
 * LinearLayoutManager, so another layout manager type would fail the cast.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * These hold the ACTION_DOWN position. MOVE deltas are measured from here, not from the
     * previous move.
     */
    var lastX = 0F
    var lastY = 0F

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                val deltaX = abs(x - lastX)
                val deltaY = abs(y - lastY)
                val layoutManager = this.layoutManager as LinearLayoutManager?
                val last = layoutManager?.findLastCompletelyVisibleItemPosition()
                val first = layoutManager?.findFirstCompletelyVisibleItemPosition()
                val count = layoutManager?.itemCount ?: 0
                // Horizontal drags stay here unless the list is already at its end in that direction
                if (deltaX > deltaY) {
                    // lastX > x means the finger moved left. If the last item is already fully
                    // visible, the parent may take over. For example, with count 10 and last 9 a
                    // left drag is released.
                    if (last != null && last == count - 1 && lastX > x) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else if (first != null && first == 0 && lastX < x) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Moves where deltaY is at least deltaX, ties included, are released to the
                    // parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
