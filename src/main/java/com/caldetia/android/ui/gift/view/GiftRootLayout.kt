/*
 * Root layout that reports every ACTION_DOWN to onTouchDownEvent before normal dispatch, plus a
 * bounds check against a GiftComboView.
 */
package com.caldetia.android.ui.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class GiftRootLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):RelativeLayout(context, attrs) {

    companion object{
        @JvmStatic
        fun isPointInside(x: Float, y: Float, target: GiftComboView?): Boolean {
            if (target == null) return false
            // Edges are inclusive, and x and y must be in the parent's coordinates, the same space
            // as left, top, right and bottom.
            return y >= target.top && y <= target.bottom && x >= target.left && x <= target.right
        }
    }

    var onTouchDownEvent:((event: MotionEvent)->Unit)?=null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException thrown during dispatch is swallowed, and the event is
        // reported as not handled.
        try {
            if (ev.action == MotionEvent.ACTION_DOWN){
                onTouchDownEvent?.invoke(ev)
            }
            return super.dispatchTouchEvent(ev)
        }catch (ex:IllegalArgumentException){
        }
        return false
    }
}
