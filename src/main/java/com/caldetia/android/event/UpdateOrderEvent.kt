/*
 * Every value has a default, so UpdateOrderEvent() carries null, null and false.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.OrderDisplayMode

class UpdateOrderEvent(
    val orderId: Long? = null,
    val orderDisplayMode: OrderDisplayMode? = null,
    val isPush: Boolean = false
)
