package com.caldetia.android.data.model.component

import com.squareup.moshi.q_2

/**
 * Every field is nullable, so a missing key yields null rather than an empty list.
 */
data class HomeData(
    @q_2(name = "layout") val layout: List<Component>?,
    @q_2(name = "insertLayout") val insertLayout: List<Component>?,

    @q_2(name = "frame")
    val frame: ComponentFrame.Group?
)
