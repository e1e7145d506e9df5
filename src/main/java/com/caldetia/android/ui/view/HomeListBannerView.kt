/*
 * A banner that claims horizontal drags from its scrolling parent and leaves vertical drags to it.
 * onInterceptTouchEvent records the down position and asks the parent not to intercept. On a move
 * past the threshold it hands control back to the parent unless the drag is mostly horizontal, and
 * up and cancel always release the parent. The decision only steers the parent, because the method
 * still returns the superclass result.
 */
package com.caldetia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class HomeListBannerView(context: Context, attrs: AttributeSet?) : CommonBannerView(context, attrs) {

    var bannerSource: String? = null

    override val source: String
        get() = bannerSource ?: "home_list"

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toFloat()
                val y = ev.y.toFloat()
                val dx = abs(x - lastTouchX)
                val dy = abs(y - lastTouchY)
                // Only decides after movement in either direction passes half the system slop; a mostly
                // vertical drag hands the gesture back to the parent so the list can scroll.
                if (dx > touchSlop || dy > touchSlop) {
                    intercepting = dx > dy
                    parent.requestDisallowInterceptTouchEvent(intercepting)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var intercepting = false
    private val touchSlop: Int

    init {
        val viewConfig = ViewConfiguration.get(context)
        // Half the system slop, by integer division: a scaled slop of 16 px gives 8, and 15 gives
        // 7; a move with dx 10 and dy 4 then passes and counts as horizontal, so the parent is
        // kept from intercepting.
        touchSlop = viewConfig.scaledTouchSlop / 2
        disallowIntercept = false
    }

}
