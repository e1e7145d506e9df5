/*
 * Moshi-mapped data classes describe a frame component: a Group holds optional background image
 * strings and top buttons, where each button pairs an image with an action. Every property is
 * nullable.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

class ComponentFrame {
    data class Group(
        @Json(name = "background") val background: BackGround?,
        @Json(name = "topButtons") val topButtons: TopButtons?
    )

    data class BackGround(
        @Json(name = "topImage01") val topImage01: String?,
        @Json(name = "topImage02") val topImage02: String?
    )

    data class TopButtons(
        @Json(name = "rank") val rank: TopButton?
    )

    data class TopButton(
        @Json(name = "image") val image: String?,
        @Json(name = "action") val action: ActionBean<Any?>?
    )
}
