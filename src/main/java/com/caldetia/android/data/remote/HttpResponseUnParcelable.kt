package com.caldetia.android.data.remote

/**
 * The server's usual status, msg and data wrapper, for data that is not Parcelable.
 */
data class HttpResponseUnParcelable<T>(
    val status: Int,
    val state: String? = null,
    val msg: String? = null,
    val data: T? = null,
)
