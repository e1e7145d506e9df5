package com.caldetia.android.data.body

/**
 * Body of the KOL lottery order payment: the order to pay.
 */
data class kolLotteryPayBody(val orderId: Long)
