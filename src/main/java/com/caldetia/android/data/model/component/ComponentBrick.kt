/*
 * Moshi data models for component bricks, with @Json fixing each payload key so Kotlin property
 * names may differ from it. A Group holds left and right VerticalGroup columns, each with a
 * background URL and a component list. The Brick types carry titles, colours, backgrounds and
 * cards with ActionBean actions. Nearly every field is nullable, so keys missing from the payload
 * parse to null.
 */
package com.caldetia.android.data.model.component

import com.squareup.moshi.Json
import com.vallavan.action.ActionBean

/**
 * Holds no state and only namespaces the nested models, which are static nested classes that need
 * no ComponentBrick instance.
 */
class ComponentBrick {

    data class Group(
        @Json(name = "leftVerticalData") val leftData: VerticalGroup?,
        @Json(name = "rightVerticalData") val rightData: VerticalGroup?,
        var isRequestLayout: Boolean = true
    )

    data class VerticalGroup(
        @Json(name = "backgroundImage") val backgroundUrl: String?,
        @Json(name = "layout") val layoutList: List<Component>?
    )

    data class BrickA(
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "background") val background: Background?,
        @Json(name = "skipicon") val skipIcon: SkipIcon?,
        @Json(name = "cards") val cards: List<BrickACard>?
    )

    data class BrickACard(
        @Json(name = "ricon") val ricon: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "cardTitle") val cardTitle: String?,
        @Json(name = "cardContent") val cardContent: String?,
        @Json(name = "action") val action: ActionBean<Any>?,
        @Json(name = "audio") val audio: Audio.AudioData?
    )

    data class BrickB(
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "background") val background: Background?,
        @Json(name = "statusIcon") val statusIcon: StatusIcon?
    )

    data class BrickC(
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "background") val background: Background?,
        @Json(name = "views") val views: BrickCLayout?
    )

    data class BrickCLayout(
        @Json(name = "layout") val layout: List<BrickCCard>
    )

    /**
     * Has the same shape as BrickFCard but is a separate type, so the two are not interchangeable.
     */
    data class BrickCCard(
        @Json(name = "image") val image: String?,
        @Json(name = "action") val action: ActionBean<Any>?
    )

    data class BrickF(
        @Json(name = "title") val title: String?,
        @Json(name = "titleColor") val titleColor: String?,
        @Json(name = "cards") val cards: List<BrickFCard>?
    )

    data class BrickFCard(
        @Json(name = "image") val image: String?,
        @Json(name = "action") val action: ActionBean<Any>?
    )

    data class SkipIcon(
        @Json(name = "image") val iconUrl: String?,
        @Json(name = "action") val action: ActionBean<Any>?
    )

    data class StatusIcon(
        @Json(name = "content") val content: String?,
        @Json(name = "contentColor") val contentColor: String?,
        @Json(name = "status") val status: String?
    )

}
