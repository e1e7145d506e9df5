/*
 * Steps back through the detail activity from presses on a view: a press starts a hold and records
 * the time, and a cancel only stops the hold.
 */
package com.caldetia.android.ui.player

import android.view.MotionEvent
import android.view.View

class RewindTouchListener(private val activity: FeaturedMomentsDetailActivity) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.startHold()
                activity.lastTouchTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_CANCEL -> {
                activity.stopHold()
            }
            MotionEvent.ACTION_UP -> {
                activity.stopHold()
                // A release under 1000 ms after the press counts as a tap and moves back one
                // index. A release at 1000 ms or later only ends the hold.
                if (System.currentTimeMillis() - activity.lastTouchTime < 1000) {
                    activity.jumpTo(activity.index - 1)
                }
            }
        }
        return true
    }
}
