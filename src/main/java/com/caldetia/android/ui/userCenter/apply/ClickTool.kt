package com.caldetia.android.ui.userCenter.apply

import android.os.SystemClock
import android.view.View

/**
 * Guards against repeated taps: a click is valid unless the same view was clicked less than
 * [MIN_INTERVAL_MS] ago.
 */
object ClickTool {
    private const val MIN_INTERVAL_MS = 500L

    private var lastView: View? = null
    private var lastClickAt = 0L

    fun isValidate(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val valid = view !== lastView || now - lastClickAt >= MIN_INTERVAL_MS
        lastView = view
        lastClickAt = now
        return valid
    }
}
