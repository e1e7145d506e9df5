/*
 * Passes the order to the handler's result listener through onOrderRefreshed and does nothing
 * else.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order

internal class RefreshAction(private val order: Order, private val handler: OrderActionHandler) {
    suspend operator fun invoke() {
        handler.resultListener.onOrderRefreshed(order)
    }
}
