package com.caldetia.android.data.body

/**
 * Body of the request that pays an order.
 */
data class PayOrderBody(val id: Long)
