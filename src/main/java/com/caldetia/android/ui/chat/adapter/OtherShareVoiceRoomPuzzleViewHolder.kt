/*
 * Renders a voice-room puzzle share from another user. It shows the time and the sender avatar.
 * When the message data parses as a SharePuzzle, it shows the message content and wires ivCancel
 * to a CancelClickListener that carries that puzzle. Content and listener are reset at the start
 * of every bind, so their state depends only on the current item.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherShareVoiceRoomPuzzleBinding

class OtherShareVoiceRoomPuzzleViewHolder(
    val binding: ItemOtherShareVoiceRoomPuzzleBinding
) : MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        showTime(binding.tvTime, item, previousItem)
        bindUserAvatar(binding.civAvatar, binding.ivVerified, item, user, actionHandler)
        // Without this reset, a reused holder would keep the previous item's text and cancel
        // handler whenever this item's data is null or fails to parse.
        binding.tvContent.text = null
        binding.ivCancel.setOnClickListener(null)
        try {
            val sharePuzzle = item.getDataObject(SharePuzzle::class.java)
            // Content and the cancel listener are set only when the data parses; otherwise text
            // and listener stay cleared.
            if (sharePuzzle != null) {
                // The visible text is the message's own content, not a field of SharePuzzle; the
                // parsed puzzle only decides whether it is shown and goes to the listener.
                binding.tvContent.text = item.content
                binding.ivCancel.setOnClickListener(
                    CancelClickListener(
                        0,
                        actionHandler,
                        sharePuzzle
                    )
                )
            }
        } catch (e: Exception) {
            // Messages with unreadable data are shown without puzzle details
        }
    }

    companion object {
        fun create(parent: ViewGroup): OtherShareVoiceRoomPuzzleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherShareVoiceRoomPuzzleBinding.inflate(layoutInflater, parent, false)
            return OtherShareVoiceRoomPuzzleViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
