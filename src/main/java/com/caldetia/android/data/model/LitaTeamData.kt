package com.caldetia.android.data.model

/**
 * The payload of a message from the app's team account: a title and either plain detail text or
 * markdown (mdText); msgId and dotMark identify the push for exposure reports.
 */
data class LitaTeamData(
    val title: String? = null,
    val detail: String? = null,
    val mdText: String? = null,
    val msgId: String? = null,
    val dotMark: String? = null,
    /** The action button's text. */
    val btnName: String? = null,
    /** The picture's url. */
    val img: String? = null,
)
