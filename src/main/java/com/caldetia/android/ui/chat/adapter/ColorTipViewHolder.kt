/*
 * Shows a colour tip row in the chat list. create inflates the row layout, and bind first lets
 * showTime handle the time label using the previous item. It then reads the message data as a
 * MsgColorTip and puts the tip's text, colour and click handler on the label.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.MsgColorTip
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemColorTipBinding
import com.caldetia.android.ui.utils.getLitaColor

class ColorTipViewHolder(val binding: ItemColorTipBinding) :
    MessageModelHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ColorTipViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflates with attachToParent false, because RecyclerView adds the row to its parent
            // itself.
            val binding = ItemColorTipBinding.inflate(layoutInflater, parent, false)
            return ColorTipViewHolder(binding)
        }
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        prevItem: ChatMessageItem?,
        user: User?,
        position: Int,
        activity: Activity?
    ) {
        val timeLabel = binding.tvTime
        val colorTip = binding.firstLabel
        showTime(timeLabel, item, prevItem)
        // Any failure while reading the tip clears the label, so a recycled row does not keep
        // an earlier row's text.
        try {
            val tip = item.getDataObject(MsgColorTip::class.java)
            // The tip may be null. In that case the text is set to null, and the click listener
            // below is built with a null tip.
            colorTip.setText(tip?.tip)
            colorTip.setTextColor(getLitaColor(tip?.color, "#fffd7800"))
            colorTip.setOnClickListener(ChatItemClickListener(0, actionHandler, tip))
        } catch (_: Exception) {
            colorTip.setText(null)
            colorTip.setTextColor(getLitaColor(null, "#fffd7800"))
            colorTip.setOnClickListener(null)
        }
    }
}
