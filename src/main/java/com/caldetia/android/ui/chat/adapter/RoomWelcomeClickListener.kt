package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import tracking.ClickTracker

/**
 * A received room-welcome message: a tap goes to the shared room with the sender, as the sent one
 * does; without a room id the tap does nothing.
 */
class RoomWelcomeClickListener(
    val roomId: Long?,
    val actionHandler: ChatActionHandler,
    val item: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        roomId?.let { actionHandler.onUserClick(item.senderUserId, it) }
    }
}
