/*
 * Renders a chat row for a live-room share received from another user. It shows the time labels
 * and the sender avatar, then reads the message body as a LiveRoomShareMessage to fill the room
 * cover, title, owner name and owner avatar. It makes the card open the share through
 * ShareLiveRoomClickListener. The Factory companion inflates the row binding without attaching it
 * to the parent.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherShareLiveRoomBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadImage

class OtherShareLiveRoomHolder(val binding: ItemOtherShareLiveRoomBinding) :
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
            // The share is read from the message body, unlike the voice-room share holders beside
            // it, which use getDataObject. A parse exception skips every view update below,
            // including the click listener.
            val liveRoomShareMessage = item.getBodyObject(LiveRoomShareMessage::class.java)
            // A null body clears cover, title and owner views so a recycled holder shows no
            // earlier room.
            liveRoomShareMessage.let {
                binding.imgRoomCover.loadImage(it?.roomInfo?.roomCover)
                binding.tvTitle.text = it?.roomInfo?.roomName
                binding.tvRoomOwnerName.text = it?.anchorInfo?.nick
                binding.imgOwnerAvatar.loadCircleImage(
                    it?.anchorInfo?.avatarUrl,
                    R.drawable.icon_default_avatar
                )
            }
            // The listener gets the share, which may be null, along with the message item and the
            // fixed argument 0. It stays on clLiveRoom until a later bind replaces it.
            binding.clLiveRoom.setOnClickListener(
                ShareLiveRoomClickListener(
                    actionHandler,
                    liveRoomShareMessage,
                    0,
                    item
                )
            )
        } catch (e: Exception) {
            // Messages with an unreadable body are shown without room details
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): OtherShareLiveRoomHolder {
            val binding = ItemOtherShareLiveRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OtherShareLiveRoomHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
