/*
 * Binds an incoming gift-wall share row. It shows the time headers and sender avatar, then reads
 * the item's data object as a ShareRoomGiftWall, converts it into a moment share card and displays
 * it. The card is hidden before the try. As a result, a missing object and an exception inside the
 * try both leave the row with no card instead of stale content from an earlier bind.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import android.widget.TextView
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomGiftWall
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherShareGiftWallBinding
import com.caldetia.android.ui.view.CircleImageView

class OtherShareGiftWallViewHolder(val binding: ItemOtherShareGiftWallBinding) : MessageModelHolder(binding.root) {

    override
    fun bind(item: ChatMessageItem, actionHandler: ChatActionHandler, pre: ChatMessageItem?, next: User?, position: Int, activity: Activity?) {
        val binding = binding
        val tvTime: TextView = binding.tvTime
        showTime(tvTime, item, pre)
        val tvTodayTime: TextView = binding.tvTodayTime
        item.showTodayTime(tvTodayTime)
        val civAvatar: CircleImageView = binding.civAvatar
        bindUserAvatar(civAvatar, binding.avatarBorder, item, next, actionHandler)
        // Hiding the card first means that if conversion or setMomentShareCard throws, the
        // swallowed exception leaves the card hidden.
        binding.shareCard.visibility = View.GONE
        try {
            val giftWall = item.getDataObject(ShareRoomGiftWall::class.java)
            // A missing data object leaves the card hidden, so a recycled row does not show
            // the previous message's gift wall.
            giftWall?.let { shareRoomGiftWall ->
                binding.shareCard.setMomentShareCard(shareRoomGiftWall.convertToMomentShareCard())
                // Visibility is switched on only after the card data is set, so the card is never
                // shown half-filled.
                binding.shareCard.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the holder's root is not yet added to parent.
         */
        fun create(parent: ViewGroup): OtherShareGiftWallViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherShareGiftWallBinding.inflate(layoutInflater, parent, false)
            return OtherShareGiftWallViewHolder(binding)
        }

        const val viewType9: Int = 0
    }

}
