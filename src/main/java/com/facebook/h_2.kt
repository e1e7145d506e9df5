package com.facebook

import com.caldetia.android.utils.DeepLinkHelper
import com.facebook.applinks.AppLinkData

/**
 * The app's handler of Facebook's deferred app link (an R8 lambda placed in this Facebook package;
 * it is no part of the Facebook SDK): a link that carries the deep-link parameters is handed to
 * the app's deep-link handler as a deferred one.
 */
class h_2 : AppLinkData.CompletionHandler {

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val uri = appLinkData?.targetUri ?: return
        DeepLinkHelper.doDeepLink(
            uri.getQueryParameter("deep_link_sub1"),
            uri.getQueryParameter("deep_link_value"),
            true,
            "facebook",
        )
    }
}
