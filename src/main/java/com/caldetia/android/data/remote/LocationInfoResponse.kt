/*
 * Holds a server reply with a status code, an optional message and a location payload read from
 * the JSON key "data", which defaults to null.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.LocationInfo

import kotlinx.android.parcel.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class LocationInfoResponse(
        val status: Int,
        val msg: String?,
        @Json(name = "data") val locationInfo: LocationInfo? = null
) : Parcelable
