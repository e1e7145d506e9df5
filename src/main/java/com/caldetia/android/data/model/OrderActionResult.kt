package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of an action on an order: payStatus for paying or completing it, result for a
 * refund decision, and text, the server's reply to a complaint.
 */
@Parcelize
data class OrderActionResult(
    val payStatus: Boolean? = null,
    val result: Boolean? = null,
    val text: String? = null,
) : Parcelable
