/*
 * Sends a click to one of three actions chosen by clickType. 0 passes the footer's thirdText label
 * to a ChatActionHandler as a mention. 1 hands a ChatMessageItem to the image handler. Any other
 * value pays an Order through an OrderActionHandler. Every branch casts both captured values, so a
 * mismatched pair throws ClassCastException on click.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.FriendChatEvent
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ActivityFriendUserDetailBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.utils.getLitaString
import app.chat.messaging.TencentImHelper

// clickType selects which pair of captured objects this listener serves
class ChatActionClickListener6(
val clickType:Int,
val context: Any,
val view: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every value besides 0 and 1, including 2, reaches the else branch as a pay-order click.
        when(clickType){
            0 -> {
                val actionHandler = context as ChatActionHandler
                val holder = view as FooterViewHolder
                tracking.ClickTracker.trackViewOnClick(v)
                // The label is read when the click happens, not when the listener is built.
                actionHandler.onMentionClick(holder.binding.thirdText.text.toString())
            }
            1 -> {
                val actionHandler = context as ChatActionHandler
                val item = view as ChatMessageItem
                tracking.ClickTracker.trackViewOnClick(v)
                actionHandler.onImageClick(item)
            }
            // kind 2 removed: nothing constructs this kind and FriendUserDetailActivity has no bindUserDetail
            else -> {
                val handler = context as OrderActionHandler
                val order = view as Order
                tracking.ClickTracker.trackViewOnClick(v)
                // This branch always passes "card" as the payment method.
                handler.onClickPayOrder(order, "card")
            }
        }
    }
}
