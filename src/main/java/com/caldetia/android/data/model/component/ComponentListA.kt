/*
 * Moshi-mapped data classes describe a list component: a Group carries header settings, an
 * optional skip icon action and a list of Layout entries, each with its own title, images, action
 * and ceiling flag.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

class ComponentListA {
    data class Group(
        @Json(name = "ceiling") val isShowCeiling: Boolean?,
        @Json(name = "ceilingMore") val ceilingMore: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "skipicon") val skipIcon: SkipIcon?,
        @Json(name = "layout") val items: List<Layout>?,
        var nativeIndex:Int?
    )

    data class SkipIcon(
        @Json(name = "action") val action: ActionBean<Any?>?
    )

    data class Layout(
        @Json(name = "ceiling") val isShowCeiling: Boolean?,
        @Json(name = "title") val title: String?,
        @Json(name = "image") val imageUrl: String?,
        @Json(name = "backgroundImage") val backgroundImage: String?,
        @Json(name = "action") val action: ActionBean<Any?>?
    )
}
