/*
 * Records the click, then opens the configured noble FAQ URL in WebActivity; when configs is null,
 * a null URL is passed on.
 */
package com.caldetia.android.ui.noble

import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class NobleFaqClickListener(val configs: GlobalConfigs?, val activity: NobleCenterActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        WebActivity.startWithTitleDefaults(activity, configs?.noble_faq_url)
    }
}
