package com.caldetia.android.data.body

import com.caldetia.android.data.model.OrderReason

/**
 * Body of the cancel, refund or refuse action on an order, with the reason the user picked from
 * the reason dialog.
 */
data class NewCancelOrderBody(val id: Long, val reason: OrderReason?)
