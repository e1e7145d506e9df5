/*
 * Binds an incoming image message. It shows the time headers and the sender's avatar, parses the
 * body as an ImageBean, sizes the image view with resizeImage before loading the URL with a
 * placeholder, and wires a tap to action 1. Any exception is printed and swallowed, so every step
 * after the one that failed is skipped.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemImageMessageOtherBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class OtherImageViewHolder(
    val binding: ItemImageMessageOtherBinding
) : MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        preItem: ChatMessageItem?,
        related: User?,
        position: Int,
        activity: Activity?
    ) {
        val tvTime = binding.tvTime
        val civAvatar = binding.civAvatar
        val imgImage = binding.imgImage
        val avatarBorderView = binding.avatarBorder

        try {

            showTime(tvTime, item, preItem)
            item.showTodayTime(binding.tvTodayTime)

            // The avatar is bound before the body is parsed, so it still shows when the image body
            // fails.
            bindUserAvatar(civAvatar, avatarBorderView, item, related, actionHandler)

            val imageBean = item.getBodyObject(ImageBean::class.java)
            // The view is sized before the load starts, so the placeholder and the image appear at
            // the computed size.
            resizeImage(imageBean, imgImage)
            imgImage.loadImageWithPlaceholder(imageBean?.imageUrl, R.drawable.ic_def_chat_image)

            imgImage.setOnClickListener(MessageActionClickListener(1, actionHandler, item))
        } catch (e: Exception) {
            // There is no finally here, unlike the gift holder, so a failure earlier in the method
            // leaves the tap listener from the recycled row unchanged.
            e.printStackTrace()
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun create(parent: ViewGroup): OtherImageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemImageMessageOtherBinding.inflate(layoutInflater, parent, false)
            return OtherImageViewHolder(binding)
        }
    }
}
