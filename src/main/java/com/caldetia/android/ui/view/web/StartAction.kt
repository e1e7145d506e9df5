/*
 * Opens the captured URL in a browser through ActivityUtil.startBrowser, with the given activity
 * as context.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.utils.ActivityUtil

internal class StartAction constructor(
    private val url: String
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ActivityUtil.startBrowser(activity, url)
    }
}
