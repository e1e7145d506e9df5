/*
 * Moshi-mapped models for a list component: a Group holds a title, colour, background and a list
 * of Layout entries, and each Layout carries display, audio and action fields.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

class ComponentListB {
    /**
     * Each constant's type string is compared with Layout.layoutType, which stays a plain String,
     * so unlisted values still parse.
     */
    enum class LayoutType(val type: String) {
        UNKNOWN("unknown"),
        ITEM("item"),
        SKIP("skip");
    }

    /**
     * items is filled from the JSON key "layout", not "items".
     */
    data class Group(
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "background") val background: Background?,
        @Json(name = "layout") val items: List<Layout>?
    )

    data class StarIcon(
        @Json(name = "star") val star: String?,
        @Json(name = "image") val image: String?
    )

    data class Layout(
        @Json(name = "layoutType") val layoutType: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "image") val imageUrl: String?,
        @Json(name = "skillMiniIconUrl") val skillMiniIconUrl: String?,
        @Json(name = "starIcon") val starIcon: StarIcon?,
        @Json(name = "audio") val audioPlay: Audio.AudioData?,
        @Json(name = "background") val background: Background?,
        @Json(name = "action") val action: ActionBean<Any>?,
        @Json(name = "showSkipIcon") val showSkipIcon: Boolean?,
        @Json(name = "skipIconImage") val skipIconImage: String?,
    ) {
        /**
         * Null, "unknown" or any unlisted string gives false; for example, "skip" gives true.
         */
        fun isSupport() = layoutType == LayoutType.ITEM.type || layoutType == LayoutType.SKIP.type
    }
}
