/*
 * Behaves the same as the plain banner web action: opens the banner's actionUrl in WebActivity
 * through startWithTitleDefaults with null last.
 */
package com.caldetia.android.ui.home.fragment

import android.content.Context
import com.caldetia.android.data.model.HomeBanner
import com.caldetia.android.ui.view.web.WebActivity

internal class BannerWebFallbackAction(private val context: Context,private val banner: HomeBanner) : () -> Unit {
    override fun invoke() {
      WebActivity.startWithTitleDefaults(context, banner.actionUrl, null)
    }
}
