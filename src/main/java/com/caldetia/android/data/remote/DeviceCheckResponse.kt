/*
 * Wraps a decoded device check reply holding a status code, a message and an optional result.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.DeviceCheck
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Data defaults to null when the reply omits it.
 */
@Parcelize
data class DeviceCheckResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: DeviceCheck? = null
) : Parcelable
