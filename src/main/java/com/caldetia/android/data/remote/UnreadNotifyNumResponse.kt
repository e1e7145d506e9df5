package com.caldetia.android.data.remote

/**
 * An ApiService answer that no screen reads yet: its status and message.
 */
data class UnreadNotifyNumResponse(
    val status: Int = 0,
    val msg: String? = null,
)
