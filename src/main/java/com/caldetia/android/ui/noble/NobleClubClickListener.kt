/*
 * Records the click, then opens the configured billionaire club page in WebActivity with
 * "source=noble" appended; when configs is null, a null URL reaches UrlUtils.
 */
package com.caldetia.android.ui.noble

import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class NobleClubClickListener(val configs: GlobalConfigs?, val activity: NobleCenterActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        WebActivity.startWithDefaults(activity, UrlUtils.getAppendUriWidthParams(configs?.billionare_club_page, "source=noble"), false)
    }
}
