/*
 * Forwards a tap on a gift message to the handler's summary callback for the whole chat item,
 * after ViewClickHook.onViewClick.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import clickhook.ViewClickHook
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.GiftMessage
import com.caldetia.android.data.model.GiftMessageV2
import kotlin.jvm.internal.Ref

class OtherGiftClickListener(
        private val actionHandler: ChatActionHandler,
        private val item: ChatMessageItem,
        private val giftMessage: Ref.ObjectRef<GiftMessage?>,
        private val giftMessageV2: Ref.ObjectRef<GiftMessageV2?>
) :
    View.OnClickListener {

    /**
     * v is nullable here and is passed to the hook unchanged.
     */
    override fun onClick(v: View?) {
        ViewClickHook.onViewClick(v)
        actionHandler.onGiftSummaryClick(item)
    }

}
