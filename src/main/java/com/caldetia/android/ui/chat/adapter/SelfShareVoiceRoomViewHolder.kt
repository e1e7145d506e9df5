/*
 * Renders a voice-room share sent by the current user as a chat row. bind sets the time labels and
 * the avatar, parses the message data as a ShareRoomItem and passes it to the share view. Whenever
 * parsing does not throw, bind then installs ShareRoomClickListener2 on that view, even when the
 * parsed item is null.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareVoiceRoomBinding

class SelfShareVoiceRoomViewHolder(
    val binding: ItemSelfShareVoiceRoomBinding
) : MessageModelHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SelfShareVoiceRoomViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfShareVoiceRoomBinding.inflate(layoutInflater, parent, false)
            return SelfShareVoiceRoomViewHolder(binding)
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
        binding.civAvatar.bindCurrentUserAvatar(binding.avatarBorder)
        try {
            val shareRoomItem = item.getDataObject(ShareRoomItem::class.java)
            binding.shareItem.apply {
                if (shareRoomItem != null) {
                    setShareRoomItem(shareRoomItem)
                    // Each bind that finds a room id reports it to the handler through
                    // onTeamAction after converting it with toLong. If toLong throws, the catch
                    // below skips setting the click listener.
                    shareRoomItem.roomId?.let { roomId ->
                        actionHandler.onTeamAction(roomId.toLong(), item)
                    }
                }
                // A tap joins the shared room (ShareRoomClickListener2, this holder's listener).
                setOnClickListener(ShareRoomClickListener2(shareRoomItem, actionHandler, this@SelfShareVoiceRoomViewHolder, item))
            }
        } catch (e: Exception) {

        }
    }
}
