/*
 * Shows the refund reason dialog once the reason list has arrived. It hides loading, and only on
 * status 0 builds the dialog and sends the pick to ShowRefundReasonListener along with the order
 * and the partial flag.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReasonData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.ActivityUtil

internal fun refundReasonDialogCoroutine(
    handler: OrderActionHandler,
    reason: HttpResponse<OrderReasonData>,
    order: Order,
    isSelectPartial: Boolean?
) {
    if (ActivityUtil.isFinishing(handler.activity)) {
        return
    }
    handler.resultListener.hideLoading()
    if (reason.status == 0) {
        reason.data.apply {
            val dialog = OrderRefuseReasonDialog()
            // A null payload still shows the dialog, with an empty title and a null reason list.
            dialog.setData(this?.title?.content ?: "", this?.reason)
            dialog.show(handler.fragmentManager, "OrderRefuseReasonDialog")
            dialog.listener = ShowRefundReasonListener(handler, order, isSelectPartial)
        }
    }
}
