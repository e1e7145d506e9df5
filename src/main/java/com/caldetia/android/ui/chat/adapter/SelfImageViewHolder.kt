/*
 * Binds a chat row for an image message sent by the current user. It shows the time labels and the
 * user's own avatar, then parses the message body into an ImageBean. The image view is sized and
 * loaded with a placeholder, and taps go to the action handler. The whole bind runs inside one try
 * block, so any exception is printed and stops the bind.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemImageMessageSelfBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class SelfImageViewHolder(val binding: ItemImageMessageSelfBinding) : MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelfImageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemImageMessageSelfBinding.inflate(layoutInflater, parent, false)
            return SelfImageViewHolder(binding)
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
        // Steps run in order, and an exception at any step skips every step after it for this
        // bind.
        try {
            binding.tvTime.showTime(item, preItem)
            item.showTodayTime(binding.tvTodayTime)
            binding.civAvatar.bindCurrentUserAvatar(binding.ivVipPic)
            val bean = item.getBodyObject(ImageBean::class.java)
            // Sizing happens before the load call, and it receives the bean even when parsing
            // returned null.
            resizeImage(bean, binding.imgImage)
            binding.imgImage.loadImageWithPlaceholder(bean?.imageUrl, R.drawable.placeholder_self_image_view_holder_img_image)
            binding.imgImage.setOnClickListener(ChatRowClickListener(0, actionHandler, item))
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
}
