package com.caldetia.android.data.model

/**
 * A server answer whose data needs no parcel: status 0 means success, msg says why not.
 */
data class BaseHttpResult<T>(
    val status: Int,
    val msg: String? = null,
    val data: T? = null,
) {
    fun isSuccess(): Boolean = status == 0
}
