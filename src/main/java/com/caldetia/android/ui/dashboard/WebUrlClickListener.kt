/*
 * Opens url in WebActivity from the dashboard after tracking the click; a null or empty url is
 * tracked but opens nothing.
 */
package com.caldetia.android.ui.dashboard

import android.text.TextUtils
import android.view.View
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class WebUrlClickListener(private val activity: MyDashboardActivity, private val url: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackViewClick(view)
        // A url made only of spaces is not empty and is still passed on to WebActivity.
        if (TextUtils.isEmpty(url)) {
            return
        }

        WebActivity.startWithTitleDefaults(activity, url, null)
    }
}
