/*
 * Binds a gift wall share sent by the current user. It shows the time labels and own avatar. The
 * message data is parsed as ShareRoomGiftWall, converted to a moment share card model and shown in
 * the share card view.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomGiftWall
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfShareGiftWallBinding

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
            // The card is hidden before parsing, so only a successful conversion can reach the
            // visible state. Every other path ends with the card gone.
            shareCard.visibility = View.GONE
            try {
                val giftWallShareInfo = item.getDataObject(ShareRoomGiftWall::class.java)
                // When the data is null or parsing throws, the card stays hidden so no
                // content from a previous bind is shown.
                if (giftWallShareInfo != null) {
                    // The card model is set before the view is made visible, and a throw from the
                    // conversion skips both lines.
                    shareCard.setMomentShareCard(giftWallShareInfo.convertToMomentShareCard())
                    shareCard.visibility = View.VISIBLE
                }
            } catch (e: Exception) {

            }

        }
    }
}
