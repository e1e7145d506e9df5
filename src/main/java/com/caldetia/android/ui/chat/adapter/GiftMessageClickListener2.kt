/*
 * Tracks a click on a gift message and passes it to the chat action handler. Both refs are read
 * when the click happens, so the handler gets whatever values they hold then, which may be null.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class GiftMessageClickListener2(
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem,
    val giftMessage: Ref.ObjectRef<GiftMessage?>,
    val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        actionHandler.onGiftClick(item, giftMessage.element, giftMessageV2.element)
    }
}
