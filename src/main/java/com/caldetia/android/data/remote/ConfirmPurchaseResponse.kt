/*
 * Wraps a decoded purchase confirmation reply holding a status code, a message and an optional
 * result.
 */
package com.caldetia.android.data.remote

import android.os.Parcelable

import com.caldetia.android.data.model.ConfirmResult
import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Data stays null when the reply carries no result.
 */
@Parcelize
data class ConfirmPurchaseResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: ConfirmResult? = null
) : Parcelable
