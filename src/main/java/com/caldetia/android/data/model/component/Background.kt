/*
 * Moshi model that maps the JSON keys image, floatImage and action onto a background URL, an icon
 * URL and an action.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

data class Background(
    @Json(name = "image")
    val backgroundUrl: String?,
    @Json(name = "floatImage")
    val iconUrl: String?,
    @Json(name = "action")
    val action: ActionBean<Any>?
)
