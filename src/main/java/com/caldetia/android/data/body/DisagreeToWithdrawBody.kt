package com.caldetia.android.data.body

/**
 * Body of the request that refuses the refund request of an order.
 */
data class DisagreeToWithdrawBody(val id: Long)
