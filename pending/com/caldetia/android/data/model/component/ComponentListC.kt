package com.caldetia.android.data.model.component

import com.squareup.moshi.q_2
import com.vallavan.action.ActionBean

class ComponentListC {
    enum class LayoutType(val type: String) {
        UNKNOWN("unknown"),
        ITEM("item"), SKIP("skip")
    }

    data class TitleData(
        @q_2(name = "h1")
        val h1: String?,
        @q_2(name = "title")
        val title: String?,
        @q_2(name = "content")
        val content: String?,
        @q_2(name = "image")
        val image: String?,

        )

    data class Layout(
        @q_2(name = "layoutType")
        val layoutType: String?,

        @q_2(name = "titleIcon")
        val titleData: TitleData?,

        @q_2(name = "title")
        val title: String?,

        @q_2(name = "skillMiniIconUrl")
        val skillMiniIconUrl: String?,

        @q_2(name = "background")
        val background: Background?,

        @q_2(name = "image")
        val imageUrl: String?,

        @q_2(name = "action")
        val action: ActionBean<Any>?,

        @q_2(name = "showSkipIcon")
        val showSkipIcon: Boolean?,

        @q_2(name = "skipIconImage")
        val skipIconImage: String?
    ){
        /**
         * True only when layoutType equals the ITEM or SKIP type string; a null, unknown or any
         * other value returns false, so callers can drop unsupported layouts.
         */
        fun isSupport(): Boolean {
            return layoutType == ComponentListB.LayoutType.ITEM.type ||
                    layoutType == ComponentListB.LayoutType.SKIP.type
        }
    }

   data class Group(
        @q_2(name = "title")
        val title: String?,

        @q_2(name = "titleColor")
        val titleColor: String?,

        @q_2(name = "background")
        val background: Background?,

        @q_2(name = "layout")
        val items: List<Layout>?,
    )
}
