/*
 * When the broadcaster agreement row is tapped, records the click and then opens the config's
 * anchor_agreement in WebActivity.
 */
package com.caldetia.android.ui.settings

import android.view.View

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class AgreementLinkListener(val activity: AboutActivity, val configs: GlobalConfigs) : View.OnClickListener {


    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)

        WebActivity.startWithTitleDefaults(activity, configs.anchor_agreement)

    }
}
