/*
 * Shows the reason picker for a cancel-reason response while the activity is still alive, and
 * wires the user's choice to a ReasonSelectListener for this handler and order.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReasonData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.ActivityUtil

internal fun OrderActionHandler.showCancelReasonDialog(
    it: HttpResponse<OrderReasonData>,
    order: Order,
) {
    if (ActivityUtil.isFinishing(activity)) return
    hideLoading()
    if (it.status == 0) {
        val data = it.data
        val reasonData = data?.reason
        OrderRefuseReasonDialog().also { dialog ->
            val content = data?.title?.content
            // A missing title becomes an empty string; reasonData may still be null and is passed
            // as is.
            dialog.setReasons(content ?: "", reasonData)
            dialog.show(fragmentManager, "OrderRefuseReasonDialog")
            dialog.listener = ReasonSelectListener(handler = this, order = order)
        }
    }
}
