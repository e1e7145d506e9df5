/*
 * Renders another user's recommendation to start a private chat. Inside a try, it binds the avatar
 * and today label and fills the hint and message text from a RecommendPrivateChat data object.
 * After the try, it attaches the button, long-press copy and help listeners, so they are in place
 * even when parsing fails.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.RecommendPrivateChat
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherRecommendPrivateChatMessageBinding
import com.caldetia.android.test.developer.TranslationDialog

class RecommendPrivateChatViewHolder(val binding: ItemOtherRecommendPrivateChatMessageBinding) :
    MessageModelHolder(binding.root) {

    init {
        // Set up once per holder in init rather than in bind, so the double-tap copy handler on
        // tvMessage is not added again each time the row is rebound.
        TranslationDialog.setupDoubleTapCopy(binding.tvMessage)
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        try {
            bindUserAvatar(
                binding.civAvatar,
                binding.ivVerified,
                item,
                user,
                actionHandler
            )
            item.showTodayTime(binding.tvTodayTime)
            val recommendPrivateChat = item.getDataObject(RecommendPrivateChat::class.java)
            recommendPrivateChat?.let {
                // The system hint is shown in tvTime, taking the place of a timestamp in this row.
                // A null data object leaves both texts as they were.
                binding.tvTime.text = it.systemHint
                binding.tvMessage.text = it.message
            }
        } catch (e: Exception) {
            // Messages with unreadable data are shown without the recommendation text
        }
        // The button listener gets the fixed argument 1, the handler and the message item, and is
        // replaced on every bind whatever the parse outcome.
        binding.rlBtn.setOnClickListener(
            ChatActionClickListener6(
                1,
                actionHandler,
                item
            )
        )
        binding.tvMessage.setOnLongClickListener(
            RecommendMessageCopyLongClickListener(item)
        )

        binding.ivHelp.setOnClickListener(HelpPageClickListener())
    }

    companion object Factory {
        fun create(parent: ViewGroup): RecommendPrivateChatViewHolder {
            val binding =
                ItemOtherRecommendPrivateChatMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return RecommendPrivateChatViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
