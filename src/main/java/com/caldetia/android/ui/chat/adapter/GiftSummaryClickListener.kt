/*
 * Tracks a tap on a gift summary and reports it through ChatActionHandler.onGiftSummaryClick.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.TraceClickMonitor

class GiftSummaryClickListener(
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem,
    val giftMessage: Ref.ObjectRef<GiftMessage?>,
    val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view2 = view
        TraceClickMonitor.trackClick(view2)
        // Unlike onGiftClick, onGiftSummaryClick takes just the message row, so only item is
        // passed.
        actionHandler.onGiftSummaryClick(item)
    }
}
