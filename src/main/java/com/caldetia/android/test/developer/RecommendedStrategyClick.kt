/*
 * Opens the web screen at the global configs' useless_settings_url, passing null when no configs
 * are given.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

class RecommendedStrategyClick(private val activity: DeveloperActivity) {
    operator fun invoke(globalConfigs: GlobalConfigs?) {
        WebActivity.startWithTitleDefaults(activity, globalConfigs?.let { it.useless_settings_url })
    }
}
