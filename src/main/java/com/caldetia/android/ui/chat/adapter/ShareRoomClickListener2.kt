/*
 * Tracks a tap on a shared voice room row held by SelfShareVoiceRoomViewHolder and asks the chat
 * handler to join that room.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import tracking.TraceClickMonitor

class ShareRoomClickListener2(
    val shareRoomItem: ShareRoomItem?,
    val actionHandler: ChatActionHandler,
    val holder: SelfShareVoiceRoomViewHolder,
    val item: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val view2 = view
        TraceClickMonitor.trackClick(view2)
        // A null shareRoomItem leaves the tap tracked but sends no join request.
        if (shareRoomItem != null) {
            // The index is always 0, and the view comes from the holder's binding, read at click
            // time.
            actionHandler.joinShareRoom(shareRoomItem, holder.binding.roomShareItemView, item.senderUserId, 0L)
        }
    }
}
