/*
 * Runs the reject-side dialog step after the reason list arrives. It hides loading and, only when
 * status is 0, shows the reason dialog wired to ShowRefuseReasonListener for this order.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReasonData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.ActivityUtil

internal fun refuseReasonDialogCoroutine(
    handler: OrderActionHandler, reason: HttpResponse<OrderReasonData>, order: Order
) {
    // A finishing activity skips everything here, including hiding the loading indicator.
    if (ActivityUtil.isFinishing(handler.activity)) {
        return
    }
    handler.resultListener.hideLoading()
    if (reason.status == 0) {
        reason.data.apply {
            val dialog = OrderRefuseReasonDialog()
            dialog.setData(this?.title?.content ?: "", this?.reason)
            dialog.show(handler.fragmentManager, "OrderRefuseReasonDialog")
            dialog.listener = ShowRefuseReasonListener(handler, order)
        }
    }
}
