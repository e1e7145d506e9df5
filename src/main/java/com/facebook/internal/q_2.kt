package com.facebook.internal

import android.app.Activity
import android.view.View
import tracking.ClickTracker

/**
 * The app's merged click listener (R8 placed it in this Facebook package; it is no part of the
 * Facebook SDK). Kind 7 is a toolbar's back arrow: the screen closes.
 */
class q_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        (target as Activity).finish()
    }
}
