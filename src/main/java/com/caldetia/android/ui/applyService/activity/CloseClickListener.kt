package com.caldetia.android.ui.applyService.activity

import android.view.View
import tracking.ClickTracker

/**
 * Shared close-button listener; its only [type], 1, closed the greeting editor dialog (left out).
 */
class CloseClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // Removed: kind 1 closed EditHelloMessageDialog, which is left out (README); nothing else builds this listener.
    }
}
