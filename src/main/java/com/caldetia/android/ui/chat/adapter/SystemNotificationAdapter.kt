/*
 * Feeds a RecyclerView with a conversation's system messages and picks a row layout for each
 * message from its voiceChatType. updateMessages replaces the whole list and redraws it.
 * getItemViewType maps each message to one of five view types. onCreateViewHolder inflates the
 * matching binding and hands it the listener held at that moment. onBindViewHolder passes the
 * message to the holder's bind. When a listener is set, it receives item taps and in-message
 * action clicks through MessageActionListener.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.databinding.ItemChatMsgMultiTextBinding
import com.caldetia.android.databinding.ItemCompositeSystemNotificationBinding
import com.caldetia.android.databinding.ItemRatingSystemNotificationBinding
import com.caldetia.android.databinding.ItemSystemNotificationAuthBinding
import com.vallavan.action.ActionBean

class SystemNotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions index straight into this list, so it must not change without a matching notify
     * call.
     */
    var messages: List<ChatMessageItem> = listOf()
    val TYPE_RATING = 1
    val TYPE_MULTI_TEXT = 2 // 自定义的type，用于区分多文本消息
    val TYPE_IDENTITY_VERIFY = 3 // 自定义的type，用于区分身份验证消息
    val TYPE_COMPOSITE = 4 // 自定义的type，用于区分混合类型消息
    /**
     * The listener is read when a holder is created, not when it is bound. Set it before rows are
     * first laid out, because holders built earlier keep the old value.
     */
    public var listener: MessageActionListener? = null

    /** Shows the conversation's system messages as they are now stored. */
    fun updateMessages(items: List<ChatMessageItem>?) {
        // A null list is treated as empty, so the adapter then shows no rows.
        messages = items ?: listOf()
        // Every row is redrawn, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = messages[position]
        if (item == null) return 0
        // Map the message's voiceChatType onto this adapter's view types
        return when (item.voiceChatType) {
            1 -> TYPE_RATING
            1006 -> TYPE_MULTI_TEXT
            1009 -> TYPE_IDENTITY_VERIFY
            1015 -> TYPE_COMPOSITE
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseMessageModelHolder).bind(messages[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RATING -> {
                // Copies the current listener, so this holder keeps it even if the property is
                // reassigned later.
                val listener = listener
                val binding = ItemRatingSystemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RatingMessageViewHolder(binding, listener)
            }
            TYPE_MULTI_TEXT -> {
                val listener = listener
                val binding = ItemChatMsgMultiTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MultiTextViewHolder(binding, listener)
            }
            // Type 0 and every unrecognised type both get the generic system-message holder.
            0 -> SystemMessageViewHolder.SystemMessageHolderFactory.create(parent)
            TYPE_IDENTITY_VERIFY -> {
                val listener = listener
                val binding = ItemSystemNotificationAuthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The tapped message is read from the button's tag rather than from a position. If
                // the tag is not a ChatMessageItem, the tap is ignored.
                binding.tvVerify.setOnClickListener { view ->
                    val item = view.tag as? ChatMessageItem ?: return@setOnClickListener
                    listener?.onItemClick(item)
                }
                IdentityVerifyMessageViewHolder(binding)
            }
            TYPE_COMPOSITE -> {
                val listener = listener
                val binding = ItemCompositeSystemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompositeSystemMessageViewHolder(binding, listener)
            }
            else -> SystemMessageViewHolder.SystemMessageHolderFactory.create(parent)
        }
    }

    /**
     * Row callbacks: onItemClick fires for a tap on a message, as the verify button does, and
     * onActionClick fires for an action inside a message.
     */
    public interface MessageActionListener {
        // 处理消息项点击
        fun onItemClick(message: ChatMessageItem)

        // 处理消息内动作（如点击按钮）
        fun onActionClick(action: ActionBean<Any>)
    }
}
