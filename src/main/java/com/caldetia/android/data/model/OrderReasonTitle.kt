/*
 * Parcelable reason heading with the same nullable code, content and key fields as OrderReason.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReasonTitle(
    var code: String?,
    var content: String?,
    var key: String?
) : Parcelable
