/*
 * Renders a voice-room share from another user. It shows the time labels and the sender avatar,
 * parses the message data as a ShareRoomItem, hands it to shareRoomItemView and makes that view
 * clickable through ShareRoomClickListener3. It also reports the room id to the action handler
 * during binding, so onTeamAction runs each time the row is bound with a room id, not only on a
 * tap.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherShareVoiceRoomBinding

class OtherShareVoiceRoomViewHolder(val binding: ItemOtherShareVoiceRoomBinding) :
    MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        showTime(binding.tvTime, item, previousItem)
        item.showTodayTime(binding.tvTodayTime)
        bindUserAvatar(binding.civAvatar, binding.ivVerified, item, user, actionHandler)
        try {
            val shareRoomItem = item.getDataObject(ShareRoomItem::class.java)
            if (shareRoomItem != null) {
                binding.shareRoomItemView.setShareRoomItem(shareRoomItem)
                (if (shareRoomItem.roomId != null) {
                    shareRoomItem.roomId
                } else {
                    null
                })?.toLong()?.let { roomId -> actionHandler.onTeamAction(roomId, item) }
            }
            // The listener is built even when shareRoomItem is null. An exception in the steps
            // above skips this line, so the view keeps whatever listener it already had.
            binding.shareRoomItemView.setOnClickListener(
                ShareRoomClickListener3(
                    shareRoomItem,
                    actionHandler,
                    this,
                    item
                )
            )
        } catch (e: Exception) {
            // Messages with unreadable data are shown without room details
        }
    }

    companion object {
        fun create(parent: ViewGroup): OtherShareVoiceRoomViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherShareVoiceRoomBinding.inflate(layoutInflater, parent, false)
            return OtherShareVoiceRoomViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
