package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomGiftWall
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareGiftWallBinding

/**
 * Self-side holder that shows a shared gift wall as a moment share card.
 */
class SelfShareGiftWallViewHolder(val binding: ItemSelfShareGiftWallBinding) :
    MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelfShareGiftWallViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfShareGiftWallBinding.inflate(layoutInflater, parent, false)
            return SelfShareGiftWallViewHolder(binding)
        }
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        preItem: ChatMessageItem?,
        currentUser: User?,
        position: Int,
        lifecycleOwner: Activity?
    ) {
        binding.apply {
            tvTime.showTime(item, preItem)
            item.showTodayTime(tvTodayTime)
            civAvatar.bindCurrentUserAvatar(binding.avatarBorder)
            try {
                val giftWallShareInfo = item.getDataObject(ShareRoomGiftWall::class.java)
                // When the data is null or parsing throws, the card is not rebound and keeps
                // whatever a previous bind set.
                if (giftWallShareInfo != null) {
                    shareCard.setMomentShareCard(giftWallShareInfo.convertToMomentShareCard())
                }
            } catch (e: Exception) {

            }

        }
    }
}
