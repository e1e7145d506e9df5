/*
 * Moshi model for one layout entry with a renamed type, name, index and untyped data. typeEnum has
 * no Json annotation, so it binds under its own name.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json

data class Component(
    @Json(name = "layoutType")
    val type: String?,
    @Json(name = "layoutName")
    val name: String?,
    @Json(name = "index")
    val index: Int?,
    @Json(name = "layoutData")
    var data: Any?,
    var typeEnum: ComponentEnum?
)
