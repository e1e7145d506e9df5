/*
 * Response envelope that pairs a status and message with a nullable AdvertisingInfo taken from the
 * JSON "data" field, made Parcelable through @Parcelize.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.AdvertisingInfo
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertisingInfoResponse(
        val status: Int,
        val msg: String,
        @Json(name = "data") val data: AdvertisingInfo?
): Parcelable
