/*
 * Tracks each tap and, only when a shared room is present, asks the chat handler to join it,
 * passing the holder's room view and the message sender's id. A null room leaves nothing but the
 * tracked click.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import tracking.ClickTracker

class ShareRoomClickListener3(
    private val shareRoom: ShareRoomItem?,
    private val actionHandler: ChatActionHandler,
    private val viewHolder: OtherShareVoiceRoomViewHolder,
    private val item: ChatMessageItem) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        if (shareRoom != null) {
            actionHandler.joinShareRoom(shareRoom, viewHolder.binding.shareRoomItemView, item.senderUserId, item.senderUserId)
        }
    }
}
