package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.event.UpdateOrderEvent
import org.greenrobot.eventbus.EventBus

internal class ReceiveHandleSucceedAction(private val handler: OrderActionHandler, private val orderArg: Order, private val action: ActionType) {
    suspend operator fun invoke() {
        handler.resultListener.onActionRequested(orderArg, action)
        // After the listener runs, an UpdateOrderEvent with the order's id and display mode is
        // posted through EventBus.
        EventBus.getDefault().post(UpdateOrderEvent(orderArg.id, orderArg.displayMode, false))
    }
}
