/*
 * Shows a composite system notification row. bind shows the time only when it is positive, then
 * converts the body with GsonConverter into a CompositeSystemMessage. Its title, message text and
 * button are each shown only when their field is non-empty. An empty body, a null conversion
 * result and an exception all end in hideSections, which hides these three sections but leaves the
 * time label as bind set it. The message view gets double-tap copy once, when the holder is built.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.CompositeSystemMessage
import com.caldetia.android.databinding.ItemCompositeSystemNotificationBinding
import com.caldetia.android.test.developer.TranslationDialog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.setVisible

class CompositeSystemMessageViewHolder(
    val binding: ItemCompositeSystemNotificationBinding,
    val listener: SystemNotificationAdapter.MessageActionListener?,
) : BaseMessageModelHolder(binding.root) {

    init {
        // Runs once per holder, not once per bind, so the setup carries over to every message a
        // recycled row shows.
        TranslationDialog.setupDoubleTapCopy(binding.tvMessage)
    }

    override fun bind(
        item: ChatMessageItem,
    ) {
        // A null time becomes 0, so a missing timestamp hides the label instead of showing a time.
        val time = item.time ?: 0L
        if (time > 0) {
            binding.tvTime.text = TimeUtil.getShowTimeString(time)
            binding.tvTime.setVisible(true)
        } else {
            binding.tvTime.setVisible(false)
        }


        val body = item.body
        // An empty body hides every section, so a recycled row shows none of the previous
        // message's title, text and button.
        if (body.isNullOrEmpty()){
           hideSections()
           return
        }
        try {
            // A null parse result also hides every section before returning early.
            val messageData = GsonConverter.fromJson(body,CompositeSystemMessage::class.java)?: run {
                hideSections()
                return
            }
            // Each section is shown or hidden on its own, so every bind sets the visibility of all
            // three and a recycled row shows no stale section.
            if (messageData.title.isNullOrEmpty()){
                binding.layoutTitle.setVisible(false)
            }else{
                binding.layoutTitle.setVisible(true)
                binding.tvTitle.text= messageData.title
            }
            if (messageData.content.isNullOrEmpty()){
                binding.tvMessage.setVisible(false)
            }else{
                binding.tvMessage.setVisible(true)
                binding.tvMessage.text = messageData.content
                binding.tvMessage.setOnLongClickListener(
                    CompositeMessageLongClickListener(messageData)
                )
            }
            if (messageData.buttonText.isNullOrEmpty()){
                binding.btnConfirm.setVisible(false)
            }else{
                binding.btnConfirm.setVisible(true)
                binding.btnConfirm.text = messageData.buttonText
                binding.btnConfirm.setOnClickListener(
                    ChatActionClickListener2(
                        0,
                        messageData,
                        this
                    )
                )
            }
        }catch (e: Exception) {
            // On a parse failure every section is hidden, so no stale content or action remains.
            hideSections()
            return
        }
    }

    private fun hideSections() {
        binding.layoutTitle.setVisible(false)
        binding.tvMessage.setVisible(false)
        binding.btnConfirm.setVisible(false)
    }

    companion object {
        const val viewType = 0
    }
}
