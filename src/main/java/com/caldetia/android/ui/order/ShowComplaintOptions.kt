package com.caldetia.android.ui.order

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.OrderComplaintDetailDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.StatisticUtils

/**
 * Shows a non-cancelable reason list; picking a reason opens the detail dialog where the complaint
 * is submitted.
 */
suspend fun showComplaintOptions(
    complainOptions: List<OrderReason>,
    handler: OrderActionHandler,
    order: Order
) {
    val dialog =
        OrderRefuseReasonDialog().apply { setReasons(getLitaString(R.string.order_finish_complain), complainOptions) }
    // Not cancelable, so the user must pick a reason or use the dialog's own controls to leave.
    dialog.cancelable = false
    dialog.show(handler.fragmentManager, "OrderRefuseReasonDialog")
    dialog.selectedReason(object : OrderRefuseReasonDialog.OnItemClickListener {
        override fun onItemClicked(reason: OrderReason?) {
            // A null selection opens nothing and reports nothing.
            if (reason != null) {
                val detailDialog = OrderComplaintDetailDialog()
                detailDialog.arguments = Bundle().apply {
                    putParcelable("data", order)
                    putParcelable("id", reason)
                }
                // Runs when the detail dialog confirms submission: reports, shows success toast,
                // then notifies the handler.
                detailDialog.listener = {
                    StatisticUtils("ORDER_FINISH_COMPLAINT_CLICK").apply {
                        putString("talent_id", order.receiveUserId.toString())
                        putString("order_id", order.transNo.toString())
                        putInt(order.count, "count")
                        // Strips the "complaint_reason_" prefix, e.g. "complaint_reason_late" is
                        // sent as "late"; a null key sends null.
                        putString("complaint_reason", reason.key?.removePrefix("complaint_reason_"))
                        report()
                    }
                    AppToast.showResource(R.string.order_finish_complain_success)
                    handler.onReceiveHandleSucceed(order, ActionType.COMPLAIN)
                }
                detailDialog.tryShow(handler.fragmentManager)
            }
        }
    })
}
