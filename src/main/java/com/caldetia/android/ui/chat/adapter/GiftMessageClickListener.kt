package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.TraceClickMonitor

/**
 * The gift content of a received gift message: forwards the click to the handler with the gift
 * read when clicked.
 */
class GiftMessageClickListener(
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem,
    val giftMessage: Ref.ObjectRef<GiftMessage?>,
    val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        TraceClickMonitor.trackClick(view)
        actionHandler.onGiftClick(item, giftMessage.element, giftMessageV2.element)
    }
}
