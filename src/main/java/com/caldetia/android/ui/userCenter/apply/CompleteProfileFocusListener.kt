/*
 * Forwards each focus change to click tracking and stores the new state in the activity's hasFocus
 * flag, which its soft-keyboard handler reads.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View
import tracking.ClickTracker

class CompleteProfileFocusListener(private val activity: CompleteProfileActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        ClickTracker.trackFocusChange(v)
        activity.hasFocus = hasFocus
    }

}
