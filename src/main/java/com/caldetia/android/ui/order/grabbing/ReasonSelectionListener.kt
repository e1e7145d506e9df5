/*
 * Reacts to the reason picked in the refuse-reason dialog. A null reason does nothing. The "other"
 * code opens AddOtherReasonDialog so a free-text reason can be typed, and every other reason is
 * reported at once through fragment.reportOrder.
 */
package com.caldetia.android.ui.order.grabbing

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.utils.getLitaString

class ReasonSelectionListener(
    private val fragment: OrderGrabFragment,
    private val info: FlashOrderGrapMatchInfo,
) : OrderRefuseReasonDialog.OnReasonSelectedListener {
    override fun onReasonSelected(orderReason: OrderReason?) {
        if (orderReason != null) {
            if (orderReason.code == "flash_order_report_reason_other") {
                // The dialog is shown through the grab fragment's child fragment manager, not the
                // activity's.
                val fm = fragment.childFragmentManager
                val hint = R.string.cancel_other_reason_hint.getLitaString()
                val confirmText = R.string.toast_cancel_submit.getLitaString()
                val dialog = AddOtherReasonDialog()
                dialog.arguments = Bundle().apply {
                    putString("PARAM_HINT", hint)
                    putString("PARAM_CONFIRM_TEXT", confirmText)
                    // Passes a maximum length of 100 for the typed reason.
                    putInt("PARAM_MAX_LENGTH", 100)
                }
                // OtherReasonCallback receives the chosen reason, the fragment and the match info.
                dialog.reasonListener = OtherReasonCallback(orderReason, fragment, info)
                dialog.tryShow(fm)
            } else {
                fragment.reportOrder(info, orderReason)
            }
        }
    }
}
