/*
 * Binds a room welcome row sent by the current user. It shows the time labels and own avatar. The
 * message data is then parsed as a ShareRoomItem, which supplies the title text and the room id
 * given to the content tap handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfRoomWelcomeBinding

class SelfRoomWelcomeViewHolder(val binding: ItemSelfRoomWelcomeBinding) :
    MessageModelHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SelfRoomWelcomeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfRoomWelcomeBinding.inflate(layoutInflater, parent, false)
            return SelfRoomWelcomeViewHolder(binding)
        }

        const val VIEW_TYPE = 0
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        preItem: ChatMessageItem?,
        currentUser: User?,
        position: Int,
        lifecycleOwner: Activity?
    ) = binding.run {
        tvTime.showTime(item, preItem)
        item.showTodayTime(tvTodayTime)
        civAvatar.bindCurrentUserAvatar(binding.ivVipPic)
        // Failures clear the title and listener left from any previous bind.
        try {
            // Reads getDataObject, not the body. A null result still installs a listener, with a
            // null room id and a cleared title.
            val shareRoomInfo = item.getDataObject(ShareRoomItem::class.java)
            val localRoomId = shareRoomInfo?.roomId
            titleText.text = shareRoomInfo?.content
            // The listener is built from the room id, actionHandler, 0 and the whole item, so each
            // bind replaces the previous row's target.
            contentLayout.setOnClickListener(
                ChatItemClickListener2(
                    localRoomId,
                    actionHandler,
                    0,
                    item
                )
            )

        } catch (e: Exception) {
            titleText.text = null
            contentLayout.setOnClickListener(null)
        }
    }

}
