/*
 * A server reply with a status, a message and an optional result that defaults to zero.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleResponse(
    val status: Int,
    val result: Int? = 0,
    val msg: String,
): Parcelable
