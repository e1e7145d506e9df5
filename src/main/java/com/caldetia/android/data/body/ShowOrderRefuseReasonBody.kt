package com.caldetia.android.data.body

/**
 * Body asking for the reasons a player may give when refusing a refund.
 */
data class ShowOrderRefuseReasonBody(val type: String = "refuse")
