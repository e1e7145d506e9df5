/*
 * Holds a bubble's style URL, corner image URLs and text colour, and resolves its padding from the
 * optional layout.
 */
package com.caldetia.android.data.model

data class PackageBubble(
    var styleUrl: String?,
    var textColor: String?,
    val leftTopUrl: String? = "",
    val leftBottomUrl: String? = "",
    val rightTopUrl: String? = "",
    val rightBottomUrl: String? = "",
    val layout: Layout?
) {
    /**
     * With no layout, top and bottom padding default to 36 and left and right padding to 54.
     */
    val paddingTopValue get() = layout?.paddingTop ?: 36
    val paddingBottomValue get() = layout?.paddingBottom ?: 36
    val paddingLeftValue get() = layout?.paddingLeft ?: 54
    val paddingRightValue get() = layout?.paddingRight ?: 54
}
