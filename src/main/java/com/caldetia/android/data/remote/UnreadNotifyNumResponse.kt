package com.caldetia.android.data.remote

/**
 * The unread-notification count: status and message, and in data the number of unread
 * notifications (size).
 */
data class UnreadNotifyNumResponse(
    val status: Int = 0,
    val msg: String? = null,
    val data: UnreadNotifyNum? = null,
) {
    data class UnreadNotifyNum(val size: Long? = null)
}
