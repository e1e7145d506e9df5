package com.caldetia.android.data.model

/**
 * The payload of a KOL award message: its text and background image.
 */
data class KOLAwardData(
    val detail: String? = null,
    val bgImg: String? = null,
)
