package com.caldetia.android.ui.binding

import com.android.billingclient.api.v_2

internal class UrlCacheKey(url: String) : com.bumptech.glide.load.model.GlideUrl(url) {
    // Cache key without the query part of the URL
    override fun getCacheKey(): String {
        // The query is stripped only when v_2.e accepts the URL. Everything from the first "?" is
        // dropped, e.g. "a/b.jpg?t=1" -> "a/b.jpg".
        val url = super.getCacheKey()
        if (v_2.e(url)) {
            if (url.contains("?")) {
                return url.substring(0, url.indexOf("?"))
            }
        }
        return url
    }
}
