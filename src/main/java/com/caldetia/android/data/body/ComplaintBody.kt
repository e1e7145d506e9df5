package com.caldetia.android.data.body

/**
 * Body of the request that complains about an order.
 */
data class ComplaintBody(val id: Long)
