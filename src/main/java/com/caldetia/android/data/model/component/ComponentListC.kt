/*
 * Moshi-mapped models for a component list. A Group holds a title, a title colour, a background
 * and a list of Layout entries. Each Layout holds text, image URLs, an action, skip-icon settings
 * and an optional TitleData block. Every property is nullable, so callers must handle missing
 * values.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

class ComponentListC {
    enum class LayoutType(val type: String) {
        UNKNOWN("unknown"),
        ITEM("item"), SKIP("skip")
    }

    data class TitleData(
        @Json(name = "h1")
        val h1: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "content")
        val content: String?,
        @Json(name = "image")
        val image: String?,

        )

    data class Layout(
        @Json(name = "layoutType")
        val layoutType: String?,

        @Json(name = "titleIcon")
        val titleData: TitleData?,

        @Json(name = "title")
        val title: String?,

        @Json(name = "skillMiniIconUrl")
        val skillMiniIconUrl: String?,

        @Json(name = "background")
        val background: Background?,

        @Json(name = "image")
        val imageUrl: String?,

        @Json(name = "action")
        val action: ActionBean<Any>?,

        @Json(name = "showSkipIcon")
        val showSkipIcon: Boolean?,

        @Json(name = "skipIconImage")
        val skipIconImage: String?
    ){
        /**
         * Returns true only when layoutType equals the ITEM or SKIP string of
         * ComponentListB.LayoutType. A null or any other string returns false.
         */
        fun isSupport(): Boolean {
            return layoutType == ComponentListB.LayoutType.ITEM.type ||
                    layoutType == ComponentListB.LayoutType.SKIP.type
        }
    }

   data class Group(
        @Json(name = "title")
        val title: String?,

        @Json(name = "titleColor")
        val titleColor: String?,

        @Json(name = "background")
        val background: Background?,

        @Json(name = "layout")
        val items: List<Layout>?,
    )
}
