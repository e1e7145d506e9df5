/*
 * Records each click on a gift chat item and passes the item, plus whatever the two gift
 * references hold when the click happens, to the chat action handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class GiftItemClickListener(
    private val actionHandler: ChatActionHandler,
    private val item: ChatMessageItem,
    private val giftMessage: Ref.ObjectRef<*>,
    private val giftMessageV2: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        actionHandler.onGiftClick(
            item,
            giftMessage.element as GiftMessage?,
            giftMessageV2.element as GiftMessageV2?
        )
    }
}
