/*
 * Binds the card for a private share sent by the current user. After the time labels and avatar
 * are set, the body is parsed into a PrivateShareMessage. Its title, content, button text and
 * picture each drive one view. A view is hidden when its field is null or empty, and shown and
 * filled otherwise. The card's tap handler is attached last and carries the parsed message, so it
 * is set only when every field bound without throwing.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PrivateShareMessage
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelfPrivateShareBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible

class SelfPrivateShareViewHolder(val binding: ItemSelfPrivateShareBinding) :
    MessageModelHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SelfPrivateShareViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelfPrivateShareBinding.inflate(layoutInflater, parent, false)
            return SelfPrivateShareViewHolder(binding)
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
        binding.run {
            tvTime.showTime(item, preItem)
            item.showTodayTime(tvTodayTime)
            civAvatar.bindCurrentUserAvatar(null)
            // Exceptions end the bind silently after clearing the click listener and hiding the
            // card's fields, so a recycled card shows nothing from the previous message.
            try {
                val privateShareMessage =
                    item.getBodyObject(PrivateShareMessage::class.java) ?: run {
                        shareCard.setOnClickListener(null)
                        return
                    }
                // Both branches set visibility, so a reused card never shows a hidden field's old
                // text. The same pattern repeats for the three checks below.
                if (TextUtils.isEmpty(privateShareMessage.title)) {
                    tvTitle.setVisible(false)
                } else {
                    tvTitle.setVisible(true)
                    tvTitle.text = privateShareMessage.title
                }
                if (TextUtils.isEmpty(privateShareMessage.content)) {
                    tvDes.setVisible(false)
                } else {
                    tvDes.setVisible(true)
                    tvDes.text = privateShareMessage.content
                }
                if (TextUtils.isEmpty(privateShareMessage.buttonDisplay)) {
                    tvActionName.setVisible(false)
                } else {
                    tvActionName.setVisible(true)
                    tvActionName.text = privateShareMessage.buttonDisplay
                }
                if (TextUtils.isEmpty(privateShareMessage.picture)) {
                    ivVipPic.setVisible(false)
                } else {
                    // Picture height follows the available card width at a fixed aspect ratio
                    ivVipPic.layoutParams.height =
                        ((WindowUtil.SCREEN_WIDTH - dip(115)) * 0.26153848f).toInt()
                    // The height is written into the existing layout params before the view is
                    // made visible. For example, if SCREEN_WIDTH minus dip(115) is 1000 px, then
                    // 1000 × 0.26153848 truncates to a height of 261 px.
                    ivVipPic.setVisible(true)
                    ivVipPic.loadCroppedImage(privateShareMessage.picture, -1, false)
                }
                // Index 0 and actionHandler pass through unchanged. The dispatcher gets the parsed
                // message rather than the raw item.
                shareCard.setOnClickListener(
                    ChatShareClickDispatcher(
                        0, actionHandler, privateShareMessage
                    )
                )
            } catch (e: Exception) {
                shareCard.setOnClickListener(null)
                tvTitle.setVisible(false)
                tvDes.setVisible(false)
                tvActionName.setVisible(false)
                ivVipPic.setVisible(false)
                return
            }
        }

    }
}
