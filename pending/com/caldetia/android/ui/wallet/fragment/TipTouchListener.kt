/*
 * Hides the fragment's tip group on finger-down and returns false, so the touch is not consumed
 * and the view still handles it.
 */
package com.caldetia.android.ui.wallet.fragment

import android.view.MotionEvent
import android.view.View

class TipTouchListener(private val fragment: TransactionsInComeFragment) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.binding.groupTip.visibility = View.GONE
        }
        return false
    }
}
