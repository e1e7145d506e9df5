/*
 * Opens the URL held in WebAgentUrl in WebActivity, passing true and false as the two flags of
 * startWithDefaults.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.WebAgentUrl

internal class OpenNativeWebLambda(private val data: WebAgentUrl) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        WebActivity.startWithDefaults(activity, data.url, true, false)
    }
}
