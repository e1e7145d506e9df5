/*
 * Shows a prompt row for completing user info. Factory inflates the row layout. bind passes the
 * time label to showTime, records a statistics event, and gives clicks on the name text to a
 * ChatCardClickListener that holds actionHandler and the item.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemCompleteUserInfoBinding
import com.caldetia.android.utils.StatisticUtils

class CompleteUserInfoViewHolder(val binding:ItemCompleteUserInfoBinding) :
    MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        prevItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        val timeLabel = binding.tvTime
        showTime(timeLabel, item, prevItem)
        // Runs on every bind, so the event is recorded again each time the row is rebound, such as
        // when it is scrolled back into view.
        StatisticUtils("CHATPAGE_COUPLE_COMPLETE_INFO_SHOW").trackAll()
        (binding.nameText).setOnClickListener(
            ChatCardClickListener(
                0,
                actionHandler,
                item
            )
        )
    }

    object Factory {
        fun create(parent: ViewGroup): CompleteUserInfoViewHolder {
            val binding = ItemCompleteUserInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return CompleteUserInfoViewHolder(binding)
        }
    }
}
