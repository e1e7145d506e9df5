/*
 * Response carrying a status, a message and a nullable list of Photo objects mapped from the JSON
 * "data" field, made Parcelable by @Parcelize.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.Photo
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumOrderUpdateResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: List<Photo>?
): Parcelable
