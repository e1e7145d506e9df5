/*
 * Forwards a click on a chat message's sender to the action handler after tracking it; nothing
 * happens when senderId is null.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.ChatMessageItem

class SenderClickListener(
    val senderId: Long?,
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        OtherRoomWelcomeViewHolder.viewType8
        ClickTracker.trackViewClick(v)
        // Passes item.senderUserId along with the non-null senderId.
        senderId?.let { actionHandler.onUserClick(item.senderUserId, it) }
    }
}
