/*
 * Parcelable reason entry with nullable, mutable code, content and key fields.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReason(
    var code: String?,
    var content: String?,
    var key: String?
) : Parcelable
