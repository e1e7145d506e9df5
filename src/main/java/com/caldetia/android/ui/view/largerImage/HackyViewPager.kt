/*
 * Wraps ViewPager touch interception so that an IllegalArgumentException is logged as a stack
 * trace and the event is reported as not intercepted, which leaves it for the child views.
 */
package com.caldetia.android.ui.view.largerImage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager : ViewPager {
    /**
     * The context is declared nullable but is force-unwrapped, so passing null throws
     * NullPointerException.
     */
    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr)

    constructor(context: Context?) : super(context!!)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ViewPager can throw IllegalArgumentException here; treat it as not intercepted
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
