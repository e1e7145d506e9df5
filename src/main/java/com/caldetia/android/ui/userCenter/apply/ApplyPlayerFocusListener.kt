/*
 * Logs every focus change on a view with the click tracker, then copies the focus state into the
 * activity's isLoaded flag.
 */
package com.caldetia.android.ui.userCenter.apply

import android.view.View
import tracking.ClickTracker

class ApplyPlayerFocusListener(private val activity: ApplyPlayerActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        ClickTracker.trackFocusChange(v)
        activity.isLoaded = hasFocus
    }
}
