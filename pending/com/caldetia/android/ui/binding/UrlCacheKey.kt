package com.caldetia.android.ui.binding

import com.android.billingclient.api.v_2

internal class UrlCacheKey(url: String) : j0.h_2(url) {
    // Cache key without the query part of the URL
    override fun c(): String {
        // The query is stripped only when v_2.e accepts the URL. Everything from the first "?" is
        // dropped, e.g. "a/b.jpg?t=1" -> "a/b.jpg".
        val url = super.c()
        if (v_2.e(url)) {
            if (url.contains("?")) {
                return url.substring(0, url.indexOf("?"))
            }
        }
        return url
    }
}
