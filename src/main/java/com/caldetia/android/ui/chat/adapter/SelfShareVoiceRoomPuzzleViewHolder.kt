/*
 * Renders a puzzle shared by the current user as a chat row. bind first resets the description and
 * the click listener, then parses the message data as a SharePuzzle. Only a non-null result makes
 * the row show the message content and forward taps to the handler's onPuzzleClick with that
 * puzzle.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.SharePuzzle
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareVoiceRoomPuzzleBinding

class SelfShareVoiceRoomPuzzleViewHolder(
    val binding: ItemSelfShareVoiceRoomPuzzleBinding
) : MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelfShareVoiceRoomPuzzleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfShareVoiceRoomPuzzleBinding.inflate(layoutInflater, parent, false)
            return SelfShareVoiceRoomPuzzleViewHolder(binding)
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
        // This is reset before parsing, so a null puzzle or a caught exception leaves empty text
        // rather than the text of the item this view showed before.
        binding.descText.text = null
        binding.puzzleLayout.setOnClickListener(null)
        try {
            val sharePuzzle = item.getDataObject(SharePuzzle::class.java)
            if (sharePuzzle != null) {
                binding.descText.text = item.content
                // The listener is cleared above, so a recycled view keeps no previous one.
                binding.puzzleLayout.setOnClickListener {
                    actionHandler.onPuzzleClick(sharePuzzle)
                }
            }
        } catch (e: Exception) {

        }
    }

}
