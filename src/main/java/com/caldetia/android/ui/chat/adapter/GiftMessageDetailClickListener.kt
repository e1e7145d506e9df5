/*
 * Tracks a tap on a gift message detail and passes the row with its current gift payloads to
 * ChatActionHandler.onGiftClick, the same call GiftItemClickListener makes.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.TraceClickMonitor

class GiftMessageDetailClickListener(
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem,
    val giftMessage: Ref.ObjectRef<GiftMessage?>,
    val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view2 = view
        TraceClickMonitor.trackClick(view2)
        // element is read when the tap happens, so later writes to the shared refs are seen, and a
        // ref that was never filled arrives as null.
        actionHandler.onGiftClick(item, giftMessage.element, giftMessageV2.element)
    }
}
