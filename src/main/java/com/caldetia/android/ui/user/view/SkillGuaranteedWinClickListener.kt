/*
 * Records the click and opens the guaranteed-win info page, whose url comes from the global
 * configs, using the default title settings.
 */
package com.caldetia.android.ui.user.view

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.web.WebActivity

class SkillGuaranteedWinClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        // The url is null when getGlobalConfigs returns null, and it is passed on as is.
        WebActivity.startWithTitleDefaults(
            v!!.context,
            GlobalConfigsHelper.getInstance().getGlobalConfigs()
                ?.skill_page_guaranteed_win_info_h5_url
        )
    }
}
