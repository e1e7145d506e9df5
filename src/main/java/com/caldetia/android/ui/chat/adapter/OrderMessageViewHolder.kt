/*
 * Renders a chat message that refers to an order: the time header, skill image and name, title and
 * body, and an action button. The body copies its content on long-click. The two extra action
 * views appear only when the order's main status is COMPLETED and the message's targetId is the
 * current user's id. Every bind sets these views' visibility in both branches, so a recycled
 * holder never keeps a previous message's state.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.OrderStatus
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageOrderBinding
import com.caldetia.android.ui.binding.loadSkillImage
import com.caldetia.android.ui.categorizedSkill.DispatchClickListener
import com.caldetia.android.ui.utils.CurrentUserHelper

class OrderMessageViewHolder(val binding: ItemChatMessageOrderBinding) : MessageModelHolder(binding.root) {


    companion object {
        fun create(parent: ViewGroup): OrderMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params but leaves attaching the view to the RecyclerView.
            val binding = ItemChatMessageOrderBinding.inflate(layoutInflater, parent, false)
            return OrderMessageViewHolder(binding)
        }

        const val DEFAULT_FLAG = 0
    }

    override fun bind(
        messageItem: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        showTime(binding.tvTime, messageItem, previousItem)

        binding.skillIv.loadSkillImage(messageItem.skillBrickMini, R.drawable.icon_avatar_default_1_1, 4)
        binding.skillNameText.text = messageItem.skillName

        val title = messageItem.title
        binding.titleText.text = title
        binding.titleText.text = messageItem.title

        val body = messageItem.body
        binding.bodyText.text = body

        binding.bodyText.setOnLongClickListener(
            CopyContentLongClickListener(
                messageItem
            )
        )

        binding.actionButton.setOnClickListener(
            HomeEnterClickListener(
                DEFAULT_FLAG,
                actionHandler,
                messageItem
            )
        )

        // Both null checks come before the equality tests. For example, mainStatus equal to
        // COMPLETED.value with targetId equal to the current user id shows both views. A matching
        // status with a different or null targetId hides them.
        val completedStatusCode = OrderStatus.COMPLETED.value
        if (messageItem.mainStatus != null && messageItem.mainStatus == completedStatusCode
            && messageItem.targetId != null && messageItem.targetId == CurrentUserHelper.getCurrentUserId()
        ) {
            binding.leftActionView.setVisibility(View.VISIBLE)
            binding.rightActionView.setVisibility(View.VISIBLE)

            // Only the right-hand view gets a click listener, and it is built with flag 1 rather
            // than DEFAULT_FLAG. The left view is shown without a handler of its own.
            binding.rightActionView.setOnClickListener(
                DispatchClickListener(
                    1,
                    actionHandler,
                    messageItem
                )
            )
        } else {
            // This branch has to reset visibility explicitly because the holder may previously
            // have shown a completed order for this user.
            binding.leftActionView.setVisibility(View.GONE)
            binding.rightActionView.setVisibility(View.GONE)
        }
    }

}
