/*
 * Ends a long-press combo when the finger lifts or the gesture is cancelled, clearing the flag and
 * the pending combo message.
 */
package com.caldetia.android.ui.gift.view

import android.view.MotionEvent
import android.view.View

class ComboTouchListener(private val comboView: GiftComboView): View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            comboView.continuingCombo = false
            comboView.comboHandler.removeMessages(comboView.comboMessageId)
        }
        // False leaves the event to the view's normal click and long-click handling.
        return false
    }
}
