/*
 * Binds an incoming message that recommends a private chat: time headers, sender avatar and the
 * text decoded as a RecommendPrivateChat. A tap on the content opens the sender's details, and a
 * long press on the text goes to MessageLongClickListener.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.RecommendPrivateChat
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherIncentivePrivateChatMessageBinding

class IncentivePrivateChatViewHolder(val binding: ItemOtherIncentivePrivateChatMessageBinding) : MessageModelHolder(binding.root) {
    override fun bind(model: ChatMessageItem, actionHandler: ChatActionHandler, previous: ChatMessageItem?, next: User?, position: Int, mActivity: Activity?) {
        // Exceptions here are caught, so the click listeners below are still attached.
        try {
            showTime(binding.tvTime, model, previous)
            model.showTodayTime(binding.tvTodayTime)

            bindUserAvatar(binding.civAvatar, binding.avatarBorder, model, next, actionHandler)
            // A null result leaves nameText empty.
            val deserializeMessage = model.getDataObject(RecommendPrivateChat::class.java)
            binding.nameText.text = deserializeMessage?.message
        } catch (e: Exception) {
        }

        // The listeners are set on every bind, so a recycled holder always points at the current
        // model.
        binding.contentLayout.setOnClickListener { actionHandler.onLaunchUserDetail(model) }

        binding.nameText.setOnLongClickListener(MessageLongClickListener(model))
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The binding is inflated without attaching to the parent, as RecyclerView requires.
         */
        fun create(parent: ViewGroup): IncentivePrivateChatViewHolder {
            val binding = ItemOtherIncentivePrivateChatMessageBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return IncentivePrivateChatViewHolder(binding)
        }
    }
}
