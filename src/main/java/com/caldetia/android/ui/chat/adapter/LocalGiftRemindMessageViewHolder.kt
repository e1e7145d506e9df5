/*
 * Binds a local reminder row that invites the user to recharge. It shows only the time label and a
 * formatted text in which the recharge word is coloured. The text view dispatches a click to the
 * action handler with the value 0.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.os.Build
import android.text.Html
import androidx.core.app.k_2
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageLocalGiftRemindBinding
import com.caldetia.android.ui.utils.ResourceUtil

class LocalGiftRemindMessageViewHolder(val binding: ItemChatMessageLocalGiftRemindBinding) :
    MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        previousItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        binding.apply {
            showTime(tvTime, item, previousItem)
            // The colour markup takes effect only because the filled string is parsed as HTML
            // below.
            val rechargeString = "<font color='#28b5ff'>" + ResourceUtil.getString(R.string.hy_recharge) + "</font>"
            // Devices on Android N and later go through k_2.d, while earlier ones use the
            // one-argument Html.fromHtml.
            val gift = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                k_2.d(ResourceUtil.getString(R.string.hy_recharge_to_obtain_recommended, rechargeString))
            } else {
                Html.fromHtml(ResourceUtil.getString(R.string.hy_recharge_to_obtain_recommended, rechargeString))
            }
            giftText.let {
                it.text = gift
                // The listener covers the whole text, not just the coloured word.
                it.setOnClickListener(ChatClickDispatcher(actionHandler, 0))
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup): LocalGiftRemindMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageLocalGiftRemindBinding.inflate(layoutInflater, parent, false)
            return LocalGiftRemindMessageViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }
}
