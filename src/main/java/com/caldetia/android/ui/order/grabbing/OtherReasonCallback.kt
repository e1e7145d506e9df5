/*
 * Connects the add-other-reason dialog to reporting: the typed text is stored on the given reason,
 * and then the fragment reports the match with it.
 */
package com.caldetia.android.ui.order.grabbing

import com.caldetia.android.data.model.FlashOrderGrapMatchInfo
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.order.dialog.AddOtherReasonDialog

class OtherReasonCallback(private val orderReason: OrderReason, private val fragment: OrderGrabFragment, private val matchInfo: FlashOrderGrapMatchInfo) : AddOtherReasonDialog.OnReasonSubmitListener {
    override fun onSubmit(text: String?) {
        // Must run before reportOrder so the report carries the text; null text is passed through
        // unchanged.
        orderReason.content = text
        fragment.reportOrder(matchInfo, orderReason)
    }
}
