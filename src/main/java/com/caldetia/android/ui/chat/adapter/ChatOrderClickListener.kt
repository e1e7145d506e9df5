/*
 * Sends a click by clickType. 0 passes a ChatMessageItem to ChatActionHandler.onImageClick. 1
 * cancels an Order through the static OrderActionHandler.onCancelOrderClick. Both branches record
 * the clicked view with ClickTracker before acting.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.Order
import com.caldetia.android.databinding.DialogInviteCodeBinding
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.userCenter.apply.InviteCodeDialog

// clickType selects which pair of captured objects this listener serves
class ChatOrderClickListener(
val clickType:Int,
val context: Any,
val view: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The when has no else, so any clickType other than 0 or 1 does nothing, not even
        // tracking.
        when(clickType){
            0 -> {
                // The casts run at click time, so a wrong pair fails then, not at construction.
                val actionHandler = context as ChatActionHandler
                val item = view as ChatMessageItem
                tracking.ClickTracker.trackViewOnClick(v)
                actionHandler.onImageClick(item)
            }
            1 -> {
                val handler = context as OrderActionHandler
                val order = view as Order
                tracking.ClickTracker.trackViewOnClick(v)
                OrderActionHandler.onCancelOrderClick(handler, order)
            }
            // other kinds removed: nothing constructs this kind and InviteCodeDialog has no onApplyClick
        }
    }
}
