/*
 * Takes the global configs and opens their useless_settings_url in WebActivity. A null configs
 * object gives a null URL, which is still passed on.
 */
package com.caldetia.android.ui.home.fragment

import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

internal class InnerTestBottomTextViewAction(private val fragment: RecommendPlayerFragment) :
    (GlobalConfigs?) -> Unit {

    override fun invoke(it: GlobalConfigs?) {
        val url = it?.useless_settings_url
        WebActivity.startWithTitleDefaults(fragment.requireContext(), url, null)
    }
}
