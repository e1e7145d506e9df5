/*
 * Renders a celebration card shared by the current user as a chat row. create inflates the layout.
 * bind sets the time label and the current user's avatar, parses the message data as a
 * MiniCardModule and hands it to the card view, setting that view's visibility on every call.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareVoiceRoomCelebrationBinding

class SelfShareVoiceRoomCelebrationViewHolder(
    val binding: ItemSelfShareVoiceRoomCelebrationBinding
) : MessageModelHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SelfShareVoiceRoomCelebrationViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfShareVoiceRoomCelebrationBinding.inflate(layoutInflater, parent, false)
            return SelfShareVoiceRoomCelebrationViewHolder(binding)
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
        binding.civAvatar.bindCurrentUserAvatar(binding.avatarBorder)
        try {
            // This is parsed from the data part of the message, not from the body used by the
            // live-room holder.
            val miniCardModule = item.getDataObject(MiniCardModule::class.java)
            // Parse or bind failures hide the card so a recycled view shows no stale content.
            binding.celebrationView.visibility = View.VISIBLE
            binding.celebrationView.bindCard(miniCardModule, true, false)
        } catch (e: Exception) {
            binding.celebrationView.visibility = View.GONE
        }
    }
}
