/*
 * Renders a rating notice in the system-notification list. It shows an optional time, the notice
 * text with a long-press copy handler, and an OK button handled by ChatItemClickListener3, which
 * receives this holder and the item.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.databinding.ItemRatingSystemNotificationBinding
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible

class RatingMessageViewHolder(
    val binding: ItemRatingSystemNotificationBinding,
    val listener: SystemNotificationAdapter.MessageActionListener?
) : BaseMessageModelHolder(binding.root) {

    override fun bind(item: ChatMessageItem) {
        val time = item.time ?: 0L
        // A missing time counts as 0, so a null or non-positive timestamp hides tvTime instead of
        // showing a formatted date.
        if (time > 0) {
            binding.tvTime.text = TimeUtil.getShowTimeString(time)
            binding.tvTime.setVisible(true)
        } else {
            binding.tvTime.setVisible(false)
        }
        binding.tvTxt.text = item.content
        binding.tvTxt.setOnLongClickListener(
            RatingMessageCopyLongClickListener(item)
        )
        binding.btnOk.setOnClickListener(
            ChatItemClickListener3(
                1,
                this,
                item
            )
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
