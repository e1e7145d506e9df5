package com.caldetia.android.data.body

/**
 * Body of the request that accepts the refund request of an order.
 */
data class AgreeToWithdrawBody(val id: Long)
