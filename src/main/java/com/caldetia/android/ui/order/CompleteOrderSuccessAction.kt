/*
 * Handles a completed order: shows a toast, reports ActionType.COMPLETED to the handler, then runs
 * the caller's success callback last.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.R
import com.caldetia.android.data.model.Order

/**
 * 完成订单
 */
internal fun OrderActionHandler.completeOrderSuccess(
    order: Order,
    success: () -> Unit,
) {
    showToast(activity.getString(R.string.order_completed_toast))
    onReceiveHandleSucceed(order, ActionType.COMPLETED)
    success()
}
