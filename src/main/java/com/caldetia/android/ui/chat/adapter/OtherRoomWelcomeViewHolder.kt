/*
 * Binds an incoming room-welcome row: time headers and sender avatar first, then the item's data
 * object is read as a ShareRoomItem. That object supplies both the name text and the room id for
 * the click listener. If the object is missing, both values stay null, so the text is cleared and
 * the listener is built with a null room id. If an exception is thrown, the text is cleared and
 * the listener is removed entirely.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemOtherRoomWelcomeBinding

class OtherRoomWelcomeViewHolder(val binding: ItemOtherRoomWelcomeBinding) : MessageModelHolder(binding.root) {

    override
    fun bind(item: ChatMessageItem, actionHandler: ChatActionHandler, pre: ChatMessageItem?, next: User?, position: Int, activity: Activity?) {
        val binding = binding
        val tvTime = binding.tvTime
        showTime(tvTime, item, pre)
        val tvTodayTime = binding.tvTodayTime
        item.showTodayTime(tvTodayTime)
        val civAvatar = binding.civAvatar
        bindUserAvatar(civAvatar, binding.avatarBorder, item, next, actionHandler)
        try {
            // Both values start as null so that a missing ShareRoomItem still overwrites text left
            // from an earlier bind of this recycled view.
            var roomId = null as Long?
            var contentText = null as String?
            val mShareRoomItem = item.getDataObject(ShareRoomItem::class.java)
            if (mShareRoomItem != null) {
                roomId = mShareRoomItem.roomId
                contentText = mShareRoomItem.content
            }
            binding.nameText.text = contentText
            // The listener receives the room id, which may be null, together with the handler and
            // the whole item.
            binding.contentLayout.setOnClickListener(RoomWelcomeClickListener(roomId, actionHandler, item))
        } catch (e: Exception) {
            binding.nameText.text = null
            binding.contentLayout.setOnClickListener(null)
        }
    }

    object Factory {
        @JvmStatic
        fun create(parent: ViewGroup): OtherRoomWelcomeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOtherRoomWelcomeBinding.inflate(layoutInflater, parent, false)
            return OtherRoomWelcomeViewHolder(binding)
        }
    }

    companion object {
        const val viewType8: Int = 0
    }

}
