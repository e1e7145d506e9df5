/*
 * Moshi-mapped response holding a status, a message and an optional AccessRecordCount read from
 * the JSON "data" key, made Parcelable through @Parcelize.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.AccessRecordCount
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessRecordCountResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: AccessRecordCount? = null
): Parcelable
