/*
 * Drags the floating room view with the finger, snaps it to the nearer side on release and treats
 * a short press as a click. ACTION_DOWN records the press point twice. The last* fields keep it
 * for click detection, while the touchDown* fields are overwritten on every move to give per-event
 * deltas. The field names have swapped axes: touchDownY and lastTouchY hold raw x, and touchDownX
 * and lastTouchX hold raw y.
 */
package com.caldetia.android.ui.chat.voicechat

import android.view.MotionEvent
import android.view.View
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.utils.DisplayUtils
import kotlin.math.pow
import kotlin.math.sqrt

class FloatingTouchListener(@JvmField val floatingView: FloatingRoomView) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.floatingView.lastTouchY = rawX
                this.floatingView.lastTouchX = rawY
                this.floatingView.touchDownY = rawX
                this.floatingView.touchDownX = rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val view = this.floatingView
                // This is the delta since the previous event, not since the press. The touchDown
                // fields are reset below, so the next move measures from here.
                val deltaX = rawX - view.touchDownY
                val deltaY = rawY - view.touchDownX
                val params = view.layoutParams
                params!!.x = (params.x + deltaX).toInt()
                params.y = (params.y - deltaY).toInt()
                view.windowManager.updateViewLayout(view.rootView, params)
                view.touchDownY = rawX
                view.touchDownX = rawY
            }

            MotionEvent.ACTION_UP -> {
                val view = this.floatingView
                // Total movement since ACTION_DOWN, taken from the fields set only on press.
                val deltaX2 = rawX - view.lastTouchY
                val deltaY2 = rawY - view.lastTouchX
                val screenWidth = WindowUtil.getScreenWidth()
                // Snap the floating view to the nearer screen edge.
                if (view.touchDownY > screenWidth / 2) {
                    val paramsUp = view.layoutParams
                    paramsUp!!.x =
                        screenWidth - DisplayUtils.dpToPx(MyApplication.instance!!, 88f).toInt()
                } else {
                    val paramsUp2 = view.layoutParams
                    paramsUp2!!.x = DisplayUtils.dpToPx(MyApplication.instance!!, 8f).toInt()
                }
                view.windowManager.updateViewLayout(view.rootView, view.layoutParams)
                // A release close to the press point counts as a click.
                if (sqrt(
                        deltaY2.toDouble().pow(2.0) + deltaX2.toDouble()
                            .pow(2.0)
                    ) < view.touchSlop.toDouble()
                ) {
                    view.loginAndOpenRoom()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false
    }
}
