package com.caldetia.android.data.body

import com.caldetia.android.data.model.OrderReason

/**
 * Body cancelling an order, or requesting its refund, with the reason the user picked.
 */
data class CancelOrderBody(val id: Long, val reason: OrderReason?)
