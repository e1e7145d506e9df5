/*
 * Renders a system notification row: an optional time label above the message text. Double-tap
 * copy is set once per holder at creation, and long-press copy is replaced on every bind.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.databinding.ItemSystemNotificationBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible

class SystemMessageViewHolder (
    val binding: ItemSystemNotificationBinding
) : BaseMessageModelHolder(binding.root) {

    init {
        TranslationDialog.setupDoubleTapCopy(binding.tvMessage)
    }

    companion object SystemMessageHolderFactory {
        fun create(parent: ViewGroup): SystemMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return SystemMessageViewHolder(ItemSystemNotificationBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun bind(item: ChatMessageItem) {
        // A null time counts as 0, so a missing or non-positive time hides the label instead of
        // being passed to TimeUtil.
        val time = item.time ?: 0L
        if (time > 0) {
            binding.tvTime.text = TimeUtil.getShowTimeString(time)
            binding.tvTime.setVisible(true)
        } else {
            binding.tvTime.setVisible(false)
        }
        binding.tvMessage.text = item.content
        // A new listener is made on each bind so that it copies this item, not the one the view
        // held before.
        binding.tvMessage.setOnLongClickListener(CopyMessageLongClickListener(item))
    }
}
