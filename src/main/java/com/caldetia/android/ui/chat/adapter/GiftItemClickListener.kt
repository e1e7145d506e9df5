/*
 * Tracks a tap on a gift message row and hands the row, plus both gift payloads, to
 * ChatActionHandler.onGiftClick.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.TraceClickMonitor

class GiftItemClickListener(
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem,
    val giftMessage: Ref.ObjectRef<GiftMessage?>,
    val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view2 = view
        TraceClickMonitor.trackClick(view2)
        // The refs are read at click time, not at construction. A GiftMessage or GiftMessageV2
        // stored in them after the listener was created is what the handler receives, and either
        // may still be null.
        actionHandler.onGiftClick(item, giftMessage.element, giftMessageV2.element)
    }
}
