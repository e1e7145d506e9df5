package com.caldetia.android.ui.applyService.activity

import android.view.View
import com.caldetia.android.ui.dashboard.EditHelloMessageDialog
import tracking.ClickTracker

/**
 * Shared close-button listener; [type] 1 closes the greeting editor dialog.
 */
class CloseClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        (target as EditHelloMessageDialog).tryHide()
    }
}
