/*
 * Parcelable response wrapper with status and msg; Moshi reads the JSON "data" field into result.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.ImToken
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImTokenResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val result: ImToken
) : Parcelable
