/*
 * Binds an incoming text-message row. On each bind it sets the time headers, message text,
 * optional hint line, voice-call icon, sender avatar and chat-bubble styling, then attaches click
 * and long-click listeners. The bubble step works one of two ways. With a receive style, it
 * applies that style through ChatBubbleManager and loads the four corner frame images. Without
 * one, it resets the bubble to a default background, zero padding, a fixed text colour and empty
 * frames, so a recycled row does not keep an earlier message's style. Double-tap copy is set once
 * per holder in init, not on each bind.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatBubble
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.RecvStyle
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatMessageOtherBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.utils.ChatBubbleManager

class OtherMessageViewHolder(val binding: ItemChatMessageOtherBinding) : MessageModelHolder(binding.root) {

    override fun bind(
        item: ChatMessageItem, actionHandler: ChatActionHandler, pre: ChatMessageItem?, next: User?, position: Int,
        activity: Activity?
    ) {
        val binding = binding
        val tvTime = binding.tvTime
        // showTime gets the previous item along with this one, so the header decision can depend
        // on the pair rather than on this row alone.
        showTime(tvTime, item, pre)
        val tvTodayTime = binding.tvTodayTime
        item.showTodayTime(tvTodayTime)

        val message = item.content
        val tvMessage = binding.tvMessage
        tvMessage.text = message
        val hint = item.title
        val tvHint = binding.tvHint

        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the hint. Both
        // branches set visibility explicitly because the view may come from a recycled row.
        if (TextUtils.isEmpty(hint)) {
            setVisible(tvHint, false)
        } else {
            setVisible(tvHint, true)
            tvHint.setText(hint)
        }
        val ivVoiceCall = binding.ivVoiceCall
        // The icon shows only when voiceChatType equals 1. A null type or any other value hides
        // it.
        val isTellTheTruthMessage: Boolean = item.voiceChatType?.let { it == 1 } == true
        setVisible(ivVoiceCall, isTellTheTruthMessage)
        try {
            var styles: RecvStyle? = null
            val ci: CircleImageView = binding.civAvatar
            bindUserAvatar(ci, binding.avatarBorder, item, next, actionHandler)
            val bubbleObject: ChatBubble? = item.getChatBubbleObject()
            styles = bubbleObject?.recvStyle
            val leftBottomFrame = binding.leftBottomFrame
            val rightBottomFrame = binding.rightBottomFrame
            val rightTopFrame = binding.rightTopFrame
            val leftTopFrame = binding.leftTopFrame

            val bubbleView = binding.bubbleLayout
            // A failure while styling the bubble is swallowed by this inner try, and an avatar
            // failure by the outer one. Either way, execution continues to the listener setup at
            // the end.
            try {
                if (styles != null) {
                    val style: RecvStyle? = bubbleObject?.recvStyle
                    ChatBubbleManager
                        .applyBubbleStyle(bubbleObject!!, tvMessage, bubbleView, 1)
                    leftTopFrame.setAvatarFrameUrl(style!!.leftTopUrl)
                    rightTopFrame.setAvatarFrameUrl(style!!.rightTopUrl)
                    rightBottomFrame.setAvatarFrameUrl(style!!.rightBottomUrl)
                    leftBottomFrame.setAvatarFrameUrl(style!!.leftBottomUrl)
                } else {
                    // The default branch undoes every property the styled branch can set:
                    // background, padding, text colour and all four frame URLs.
                    bubbleView.setBackground(ResourceUtil.getDrawable(R.drawable.shape_bg_other_text))
                    bubbleView.setPadding(0, 0, 0, 0)
                    tvMessage.setTextColor(Color.parseColor("#242633"))
                    leftTopFrame.setAvatarFrameUrl(null)
                    rightTopFrame.setAvatarFrameUrl(null)
                    rightBottomFrame.setAvatarFrameUrl(null)
                    leftBottomFrame.setAvatarFrameUrl(null)
                }
            } catch (th: Exception) {
            }
        } catch (e: Exception) {
        }
        val cardContentLayout = binding.contentLayout
        // A tap anywhere on the content area goes to actionHandler with this item, while a long
        // press is taken only on the message text.
        cardContentLayout.setOnClickListener(AdapterClickListener(0, actionHandler, item))
        tvMessage.setOnLongClickListener(ChatMessageLongClickListener(item))
    }

    companion object {
        fun create(parent: ViewGroup): OtherMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatMessageOtherBinding.inflate(layoutInflater, parent, false)
            return OtherMessageViewHolder(binding)
        }

        const val viewType6: Int = 0
    }

    /**
     * Runs once when the holder is created, so the double-tap copy handler stays on tvMessage
     * across rebinds without being added again.
     */
    init {
        val tvMessage = binding.tvMessage
        TranslationDialog.setupDoubleTapCopy(tvMessage)
    }

}
