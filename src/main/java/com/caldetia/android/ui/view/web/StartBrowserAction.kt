/*
 * Hands the URL captured at construction, together with the invoking activity, to
 * ActivityUtil.startBrowser.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.utils.ActivityUtil

internal class StartBrowserAction(
    private val url: String
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ActivityUtil.startBrowser(activity, url)
    }
}
