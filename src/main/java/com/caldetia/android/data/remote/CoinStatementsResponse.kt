/*
 * Wraps a decoded server reply holding a status code, a message and a list of coin statements.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.CoinStatement
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * The list is null when the reply has no data field.
 */
@Parcelize
data class CoinStatementsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: List<CoinStatement>? = null
) : Parcelable
