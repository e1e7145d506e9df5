/*
 * Binds one chat message into a card whose parts appear only when their data exists. bind shows
 * the time when it is positive, parses the message body as JSON into a ChatMultiTextMsg, and fills
 * an optional icon, title, list of name/value rows, detail text and action button. The rows reuse
 * child views already in the container, append new ones when the list is longer, and hide
 * leftovers, so the container only grows across recycles. A divider is decided last and is shown
 * only when an upper part (title or rows) and a lower part (detail or button) are both visible.
 */
package com.caldetia.android.ui.chat.adapter

import android.text.TextUtils
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.ChatMultiTextMsg
import com.caldetia.android.databinding.ItemChatMsgMultiTextBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.binding.loadSizedImage
import com.caldetia.android.ui.chat.view.ChatMultiTextMsgItemView
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.isVisible

class MultiTextViewHolder(
    val binding: ItemChatMsgMultiTextBinding,
    val listener: SystemNotificationAdapter.MessageActionListener?
) : BaseMessageModelHolder(binding.root) {
    /**
     * Double-tap copy is set up once, when the holder is created, rather than on every bind.
     */
    init {
        TranslationDialog.setupDoubleTapCopy(binding.titleTv)
        TranslationDialog.setupDoubleTapCopy(binding.descTv)
    }
    override fun bind(item: ChatMessageItem) {
        with(binding) {
            // A null time counts as 0, so a message without a time hides the time label.
            val time = item.time ?: 0L
            if (time > 0) {
                tvTime.text = TimeUtil.getShowTimeString(time)
                tvTime.isVisible = true
            } else {
                tvTime.isVisible = false
            }
            // Malformed message bodies are skipped
            try {
                // Every content view is hidden before parsing because holders are recycled;
                // without this, an early return or an absent field would leave views showing the
                // previous message's content.
                titleIconIv.isVisible = false
                titleLayout.isVisible = false
                containerLayout.isVisible = false
                descTv.isVisible = false
                actionTv.isVisible = false
                middleLineView.isVisible = false
                val body = item.body
                // An empty body returns early, leaving the content views hidden.
                if (TextUtils.isEmpty(body)) {
                    return
                }
                // A body that parses to null also returns early with the content views hidden.
                val v = GsonConverter.fromJson(body, ChatMultiTextMsg::class.java) ?: return
                if (TextUtils.isEmpty(v.titleIcon)) {
                    titleIconIv.isVisible = false
                } else {
                    titleIconIv.isVisible = true
                    titleIconIv.loadSizedImage(v.titleIcon, 0, 6)
                }
                if (TextUtils.isEmpty(v.title)) {
                    titleLayout.isVisible = false
                    titleTv.isVisible = false
                } else {
                    titleLayout.isVisible = true
                    titleTv.isVisible = true
                    titleTv.text = v.title
                }
                if (v.textList.isNullOrEmpty()) {
                    containerLayout.isVisible = false
                } else {
                    containerLayout.isVisible = true
                    // maxCount is read before any view is added, so it counts only children left
                    // from earlier binds. Example: with 3 children and 5 rows, indices 0-2 reuse
                    // children and 3-4 append new views; with 5 children and 2 rows, 0-1 are
                    // reused and the loop below hides 2-4.
                    val maxCount = containerLayout.childCount
                    val size = v.textList?.size ?: 0
                    v.textList?.let {
                        val theMaxIndex = it.size - 1
                        for ((index, valueItem) in it.withIndex()) {
                            val view: ChatMultiTextMsgItemView
                            if (index < maxCount) {
                                // Every child of containerLayout is assumed to be a
                                // ChatMultiTextMsgItemView; any other child makes this cast throw,
                                // and bind stops in the catch with later parts unset.
                                view = containerLayout.getChildAt(index) as ChatMultiTextMsgItemView
                                // A reused child may have been hidden by an earlier bind with
                                // fewer rows, so it is shown again here.
                                view.isVisible = true
                            } else {
                                view = ChatMultiTextMsgItemView(containerLayout.context, null)
                                containerLayout.addView(view)
                            }
                            val name = valueItem.name
                            val value = valueItem.value
                            with(view.binding) {
                                firstText.text = name
                                secondText.text = value
                            }
                            if (index == theMaxIndex) {
                                break
                            }
                        }
                    }
                    // When the list is at least as long as maxCount, this range is empty and
                    // nothing is hidden.
                    for (idx in size until maxCount) {
                        val child = containerLayout.getChildAt(idx)
                        child.isVisible = false
                    }
                }
                if (TextUtils.isEmpty(v.detail)) {
                    descTv.isVisible = false
                } else {
                    descTv.isVisible = true
                    descTv.text = v.detail
                }
                if (TextUtils.isEmpty(v.btnName)) {
                    actionTv.isVisible = false
                } else {
                    actionTv.isVisible = true
                    actionTv.text = v.btnName
                    // A new listener carrying this message is set on every bind, replacing the one
                    // from the previously bound message.
                    actionTv.setOnClickListener(MultiTextClickListener(0, v, this@MultiTextViewHolder))
                }
                // Example: a title and a button with no rows or detail shows the divider; a detail
                // alone, with no title and no rows, leaves it hidden.
                if (titleLayout.isVisible || containerLayout.isVisible) {
                    if (descTv.isVisible) {
                        middleLineView.isVisible = true
                        return
                    }
                    if (actionTv.isVisible) {
                        middleLineView.isVisible = true
                        return
                    }
                }
                middleLineView.isVisible = false
            } catch (e: Exception) {
            }
        }
    }
    companion object {
        const val VIEW_TYPE = 0
    }
}
