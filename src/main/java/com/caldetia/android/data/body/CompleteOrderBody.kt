package com.caldetia.android.data.body

/**
 * Body of the request that completes (and opens for comment) an order.
 */
data class CompleteOrderBody(val id: Long)
