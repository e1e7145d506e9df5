package com.caldetia.android.test.developer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A full-size layer whose first child floats at (lastChildX, lastChildY) and can be dragged
 * around; the child stays inside the layer. Touches that start outside the child pass through to
 * the views below, and a touch on the child that does not move stays a click.
 */
class FloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var lastChildX = 0
        set(value) {
            field = value
            requestLayout()
        }

    var lastChildY = 0
        set(value) {
            field = value
            requestLayout()
        }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startChildX = 0
    private var startChildY = 0
    private var onChild = false
    private var dragging = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return
        // Kept inside the layer, so a position from a larger screen or a long drag never hides it.
        val x = lastChildX.coerceIn(0, maxOf(0, width - child.measuredWidth))
        val y = lastChildY.coerceIn(0, maxOf(0, height - child.measuredHeight))
        child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val child = getChildAt(0)
                onChild = child != null && ev.x >= child.left && ev.x < child.right &&
                    ev.y >= child.top && ev.y < child.bottom
                downX = ev.rawX
                downY = ev.rawY
                startChildX = child?.left ?: lastChildX
                startChildY = child?.top ?: lastChildY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (onChild && !dragging &&
                    (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop)) {
                    dragging = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragging) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                lastChildX = startChildX + (ev.rawX - downX).toInt()
                lastChildY = startChildY + (ev.rawY - downY).toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val child = getChildAt(0)
                // Keeps the clamped position, so the next drag starts where the child is shown.
                if (child != null) {
                    lastChildX = child.left
                    lastChildY = child.top
                }
                dragging = false
            }
        }
        return true
    }
}
