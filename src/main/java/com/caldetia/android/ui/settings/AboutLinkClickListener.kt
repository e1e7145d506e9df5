/*
 * Handles a click by recording it with ClickTracker, then opening WebActivity with the
 * square_dancing value from the given GlobalConfigs.
 */
package com.caldetia.android.ui.settings

import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class AboutLinkClickListener(val activity: AboutActivity, val configs: GlobalConfigs): View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        WebActivity.startWithTitleDefaults(activity,configs.square_dancing)
    }
}
