package com.facebook.login.widget

import android.view.View
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

/**
 * The about screen's service agreement row (an R8 lambda placed in this Facebook package; no part
 * of the Facebook SDK): kind 7 opens the terms of service page.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        WebActivity.start(target as AboutActivity, "https://h5.app.example/terms-of-service?fullScreen=true")
    }
}
