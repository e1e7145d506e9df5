/*
 * Moshi model of home content: two component lists, main and inserted, plus an optional frame
 * group.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json

data class HomeData(
    @Json(name = "layout") val layout: List<Component>?,
    @Json(name = "insertLayout") val insertLayout: List<Component>?,

    @Json(name = "frame")
    val frame: ComponentFrame.Group?
)
