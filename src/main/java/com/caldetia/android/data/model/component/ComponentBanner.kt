/*
 * Groups the Moshi banner models: Banner holds a flush URL and a list of Layout items, and each
 * Layout pairs an image with an action.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

class ComponentBanner {
    data class Banner(
        @Json(name = "flush")
        val flushUrl: String?,
        @Json(name = "layout")
        val bannerList: List<Layout>?
    )

    data class Layout(
        @Json(name = "image")
        val image: String?,
        @Json(name = "action")
        val action: ActionBean<Any>?
    )
}
