/*
 * Decides touch ownership between this list and its parent. Each down event records the start
 * point and claims the gesture. Each move lets the parent intercept for horizontal-dominant drags,
 * or for a downward pull while the first item is fully visible. Every event still goes through the
 * normal `RecyclerView` dispatch.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class GiftNestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Start point of the last down event, used to compute drag deltas on each move.
     */
    var startX = 0f
    var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)

            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y
                val dX = abs(moveX - startX)
                val dY = abs(moveY - startY)
                // With no layout manager, `firstVisible` is null and vertical drags stay with the
                // list.
                val linearLayoutManager = layoutManager as LinearLayoutManager?
                val firstVisible =
                    linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                if (dY > dX) {
                    // Let the parent take over when pulling down from the top of the list
                    if (firstVisible != null && firstVisible == 0 && startY < moveY) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Equal deltas also count as horizontal and are released to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
