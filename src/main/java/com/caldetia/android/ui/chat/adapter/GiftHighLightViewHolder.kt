/*
 * Binds a chat message as a single-label tip row. showTime decides the time view using the
 * previous item for context, the item's content becomes the label text, and a tap on the label
 * goes to the action handler through a ChatOrderClickListener built with 0. create() inflates the
 * row's layout and wraps it in a new holder.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemColorTipBinding

class GiftHighLightViewHolder(val binding: ItemColorTipBinding) :
    MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GiftHighLightViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemColorTipBinding.inflate(layoutInflater, parent, false)
            return GiftHighLightViewHolder(binding)
        }

        const val viewType4 = 0
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        prevItem: ChatMessageItem?,
        user: User?,
        sequence: Int,
        activity: Activity?
    ) {
        binding.run {
            showTime(tvTime, item, prevItem)
            val content = item.content
            firstLabel.text = content
            firstLabel.setOnClickListener(ChatOrderClickListener(0, actionHandler, item))
        }
    }
}
