/*
 * Binds a text message row sent by the current user: time labels, message text, own avatar, an
 * optional voice-call icon, copy gestures and a tap handler on the bubble. Its look depends on the
 * message's chat bubble data. When that data carries a send style, ChatBubbleManager styles the
 * text and container, and four corner frames load from its URLs. Otherwise a fixed background,
 * zero padding, a dark text color and empty frames are applied, so a recycled row never keeps
 * another message's bubble.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.graphics.Color
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageSelfBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.ChatBubbleManager

class SelfMessageViewHolder(val binding: ItemChatMessageSelfBinding) :
    MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SelfMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageSelfBinding.inflate(layoutInflater, parent, false)
            return SelfMessageViewHolder(binding)
        }
    }

    init {
        // Runs once per holder, at creation. The listeners set in bind differ: they capture each
        // new item.
        TranslationDialog.setupDoubleTapCopy(binding.tvMessage)
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        preItem: ChatMessageItem?,
        currentUser: User?,
        position: Int,
        lifecycleOwner: Activity?
    ) = with(binding) {
        tvTime.showTime(item, preItem)
        item.showTodayTime(tvTodayTime)
        tvMessage.text = item.content
        civAvatar.bindCurrentUserAvatar(binding.avatarBorderFive)

        // Only voiceChatType 1 shows the icon, and any other value, including 0, hides it.
        ivVoiceCall.setVisible(item.voiceChatType == 1)

        tvMessage.setOnLongClickListener(ChatMessageCopyListener(item))
        bubbleLayout.setOnClickListener(VoiceMusicClickListener(0, actionHandler, item))
        val chatBubbleObject = item.getChatBubbleObject()
        if (chatBubbleObject?.sendStyle != null) {
            ChatBubbleManager
                .applyBubbleStyle(chatBubbleObject, tvMessage, contentLayout, 1)
            // This read relies on the smart cast from the null check above. The corners map as Two
            // to top-left, Four to top-right, Three to bottom-right and One to bottom-left.
            val sendStyle = chatBubbleObject.sendStyle

            binding.avatarBorderTwo.setAvatarFrameUrl(sendStyle.leftTopUrl)
            binding.avatarBorderFour.setAvatarFrameUrl(sendStyle.rightTopUrl)
            binding.avatarBorderThree.setAvatarFrameUrl(sendStyle.rightBottomUrl)
            binding.avatarBorderOne.setAvatarFrameUrl(sendStyle.leftBottomUrl)
        } else {
            contentLayout.background = ResourceUtil.getDrawable(R.drawable.img_self_message_view_holder_background)
            contentLayout.setPadding(0, 0, 0, 0)
            tvMessage.setTextColor(Color.parseColor("#242633"))

            binding.avatarBorderTwo.setAvatarFrameUrl(null)
            binding.avatarBorderFour.setAvatarFrameUrl(null)
            binding.avatarBorderThree.setAvatarFrameUrl(null)
            binding.avatarBorderOne.setAvatarFrameUrl(null)
        }
    }
}
