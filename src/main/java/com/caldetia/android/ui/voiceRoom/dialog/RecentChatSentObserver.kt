/*
 * Reacts to a chat that was shared to from the share dialog. It hides loading, pins the row at the
 * index held in unreadCount when that index is inside the list, and logs the share as type "chat"
 * with the recipient's user ID.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import androidx.lifecycle.Observer
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class RecentChatSentObserver(
    private val shareDialog: VoiceRoomShareDialog,
    private val adapter: SingleTypeRecyclerAdapter<RecentChat>,
): Observer<Any?> {

    override fun onChanged(it: Any?) {
        val chat = it as RecentChat?

        shareDialog.hideLoading()

        chat?.apply {
            // A null unreadCount leaves the whole block, so the share is not logged either.
            val position = unreadCount ?: return@apply
            if (position < adapter.listCount) {
                pinned = true
                adapter.notifyItemChanged(position)
            }

            val chatType = "chat"
            val recipientID = messageCenterItem.userID

            // An index outside the list still reaches this log.
            shareDialog.logShareClick(chatType, recipientID.toString())
        }

    }
}
