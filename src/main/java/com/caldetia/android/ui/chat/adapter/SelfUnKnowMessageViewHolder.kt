/*
 * Shows a placeholder row for a message from the current user that the app cannot display. bind
 * builds a prompt that embeds the terms-of-service text, then marks that text with a clickable
 * span and a color span so it works as a link. Taps on the link go to TermsClickSpan, and taps
 * elsewhere on the text go to MultiActionClickListener.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemSelefUnKnowMessageSelfBinding
import com.caldetia.android.ui.utils.ResourceUtil

class SelfUnKnowMessageViewHolder(val binding: ItemSelefUnKnowMessageSelfBinding)
    : MessageModelHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): SelfUnKnowMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemSelefUnKnowMessageSelfBinding.inflate(layoutInflater, parent, false)
            return SelfUnKnowMessageViewHolder(binding)
        }
    }

    override fun bind(
        item: ChatMessageItem,
        actionHandler: ChatActionHandler,
        prev: ChatMessageItem?,
        preUser: User?,
        position: Int,
        activity: Activity?
    ) {
        binding.tvTime.showTime(item, prev)
        binding.civAvatar.bindCurrentUserAvatar(binding.avatarBorder)

        // The terms string goes into the prompt as a format argument. The same resource is looked
        // up again below to find where it landed.
        val prompt = ResourceUtil.getString(R.string.chat_unsupport_message_prompt, ResourceUtil.getString(R.string.chat_terms_of_service))

        val terms = ResourceUtil.getString(R.string.chat_terms_of_service)
        val spannable = SpannableString(prompt)

        // The terms part of the prompt is highlighted and clickable
        val termsStart = prompt.indexOf(terms)
        // Example: for the prompt "Unsupported, see Terms" and the terms "Terms", the start is 17
        // and the end is 22, one past the last character, as setSpan expects.
        val termsEnd = termsStart + terms.length

        spannable.setSpan(
            TermsClickSpan(actionHandler),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(MyApplication.instance!!, R.color.C_F684E2)),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.messageText.apply {
            text = spannable
            // LinkMovementMethod routes taps inside the text to the ClickableSpan. Without it, the
            // span is only drawn.
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener(MultiActionClickListener(actionHandler, 1))
        }

    }

    private class TermsClickSpan(
        private val onActionHandler: ChatActionHandler
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            onActionHandler.onRetry()
        }

        /**
         * This runs on each draw of the span and uses the same color as the ForegroundColorSpan
         * set in bind.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResourceUtil.getColor(R.color.C_F684E2)
            ds.isUnderlineText = true
        }
    }
}
