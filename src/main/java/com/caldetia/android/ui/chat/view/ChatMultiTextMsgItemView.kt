package com.caldetia.android.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ItemChatMsgMultiTextItemBinding

/**
 * One name / value row of a multi-text chat message (MultiTextViewHolder fills and reuses them).
 */
class ChatMultiTextMsgItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ItemChatMsgMultiTextItemBinding =
        ItemChatMsgMultiTextItemBinding.inflate(LayoutInflater.from(context), this, true)
}
