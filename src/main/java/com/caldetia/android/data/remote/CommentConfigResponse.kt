/*
 * Wraps a decoded server reply whose data field holds the comment configuration entries.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.CommentConfig
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Unlike the other replies' data fields, configList has no default, so data is required.
 */
@Parcelize
data class CommentConfigResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val configList: List<CommentConfig>
) : Parcelable
