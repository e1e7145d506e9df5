/*
 * Parcelable grouping of an optional title with an optional list of reasons.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReasonData(
    var title: OrderReasonTitle?,
    var reason: List<OrderReason>?
) : Parcelable
