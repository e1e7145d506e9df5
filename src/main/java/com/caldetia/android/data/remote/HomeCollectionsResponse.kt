package com.caldetia.android.data.remote

import com.caldetia.android.data.model.component.HomeData
import com.squareup.moshi.Json

/**
 * data defaults to null, so a reply without a data field still parses.
 */
data class HomeCollectionsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: HomeData? = null
)
