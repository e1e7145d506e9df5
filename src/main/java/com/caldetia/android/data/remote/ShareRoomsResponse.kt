/*
 * A parsed server reply carrying a status, a message and share room items keyed by string.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable
import com.caldetia.android.data.model.ShareRoomItem
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The data field defaults to null when it is missing.
 */
@Parcelize
data class ShareRoomsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: Map<String, ShareRoomItem>? = null,
) : Parcelable
