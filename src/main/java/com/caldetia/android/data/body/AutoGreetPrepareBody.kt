package com.caldetia.android.data.body

/**
 * Body asking the server to prepare an automatic greeting to a player: "immediate" or "delay".
 */
data class AutoGreetPrepareBody(
    val targetUserId: Long?,
    val type: String,
)
