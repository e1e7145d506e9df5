package com.caldetia.android.test.developer

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import tracking.ClickTracker

/**
 * Click on the dimmed area around a result card: kind 1 closes the screen that holds the view.
 */
class ResultClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        when (kind) {
            1 -> {
                var context = v.context
                while (context !is Activity && context is ContextWrapper) {
                    context = context.baseContext
                }
                (context as? Activity)?.finish()
            }
        }
    }
}
