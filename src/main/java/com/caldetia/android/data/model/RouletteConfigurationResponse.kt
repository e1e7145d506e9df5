package com.caldetia.android.data.model

/**
 * An ApiService answer that no screen reads yet: its status and message.
 */
data class RouletteConfigurationResponse(
    val status: Int = 0,
    val msg: String? = null,
)
