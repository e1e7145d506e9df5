/*
 * Shows loading, then starts RefoundReasonDialog for the order on a new IO coroutine, passing the
 * boolean straight through as its flag.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class RefoundOptionAction(private val handler: OrderActionHandler, private val order: Order) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        handler.showLoading()
        CoroutineScope(Dispatchers.IO).launch { RefoundReasonDialog(handler, order, p1)() }
    }
}
