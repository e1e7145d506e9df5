/*
 * Renders a live-room share sent by the current user as a chat row. The companion create inflates
 * the layout, and bind fills it in order: the time labels, the current user's avatar, then the
 * room cover, title, host nick and host avatar read from the message body. A tap on the room area
 * goes to ShareRoomClickListener, which gets the action handler, the parsed share and the message.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.LiveRoomShareMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareLiveRoomBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadCoverImage

class SelfShareLiveRoomHolder(val binding: ItemSelfShareLiveRoomBinding)
    : MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelfShareLiveRoomHolder {
            val binding = ItemSelfShareLiveRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelfShareLiveRoomHolder(binding)
        }
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        prev: ChatMessageItem?,
        preUser: User?,
        position: Int,
        activity: Activity?
    ) {
        binding.tvTime.showTime(item, prev)
        item.showTodayTime(binding.tvTodayTime)
        binding.civAvatar.bindCurrentUserAvatar(binding.avatarBorderView)
        try {
            // The share is parsed from the message body. Every field below is read through safe
            // calls, so a null result or missing room or host info gives null text and image
            // sources rather than an exception.
            val shareRoomItem = item.getBodyObject(LiveRoomShareMessage::class.java)
            binding.imgRoomCover.loadCoverImage(shareRoomItem?.roomInfo?.roomCover)
            binding.roomTitleTextView.text = shareRoomItem?.roomInfo?.roomName
            binding.ownerTextView.text = shareRoomItem?.anchorInfo?.nick
            binding.imgOwnerAvatar.loadCircleImage(shareRoomItem?.anchorInfo?.avatarUrl, R.drawable.avatar_default)
            binding.roomLayout.setOnClickListener(
                ShareRoomClickListener(
                    actionHandler,
                    shareRoomItem,
                    item
                )
            )
        } catch (e: Exception) {
            //do nothing
        }
    }
}
