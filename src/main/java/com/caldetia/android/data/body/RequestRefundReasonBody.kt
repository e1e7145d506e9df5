package com.caldetia.android.data.body

/**
 * Body asking for the reasons a buyer may give when requesting a refund.
 */
data class RequestRefundReasonBody(val type: String = "refund")
