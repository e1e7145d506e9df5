/*
 * Opens a buzz entry's URL in WebActivity on click, after recording the click; the clicked view's
 * own context starts the activity.
 */
package com.caldetia.android.ui.userCenter

import android.view.View
import com.caldetia.android.data.model.LitaBuzzEnter
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class BuzzEnterClickListener(
    private val enter: LitaBuzzEnter
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        val context = v.context
        WebActivity.Companion.startWithTitleDefaults(context, enter.url)
    }
}
