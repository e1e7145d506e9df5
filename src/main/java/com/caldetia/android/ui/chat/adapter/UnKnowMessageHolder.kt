/*
 * Renders a chat row for a message of unrecognised kind. The row shows a timestamp, the sender's
 * avatar and a fixed notice in which the terms title appears as a coloured, underlined link.
 * Tapping the notice text and tapping the link both call the ChatActionHandler's onRetry.
 * ViewHolderFactory inflates the layout and wraps it in this holder.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.ItemChatUnknowMessageBinding
import com.caldetia.android.ui.utils.ResourceUtil

class UnKnowMessageHolder(val binding: ItemChatUnknowMessageBinding) :
    MessageModelHolder(binding.root) {

    /**
     * prevMessage goes to showTime together with the current message; position and activity are
     * not used.
     */
    override fun bind(message: ChatMessageItem, actionHandler: ChatActionHandler, prevMessage: ChatMessageItem?, user: User?, position: Int, activity: Activity?) {
        showTime(binding.tvTime, message, prevMessage)

        var click_listener: View.OnClickListener? = null
        click_listener = View.OnClickListener { view -> actionHandler.onRetry() }
        // A tap anywhere on the notice text asks the handler to retry, which is the same call the
        // terms link makes.
        binding.contentText.setOnClickListener(click_listener)
        // Any exception from avatar binding or span setup is swallowed, and the notice text is
        // then not set in this call.
        try {
            bindUserAvatar(binding.civAvatar, binding.avatarBorder, message, user, actionHandler)
            // The terms title is formatted into the notice string and then found again, so the
            // spans can cover exactly that substring.
            val contentString: String =
                ResourceUtil.getString(R.string.text_msg_check_robot, ResourceUtil.getString(R.string.title_terms))
            val termsOfService: String  =  ResourceUtil.getString(R.string.title_terms)
            val noti2 = SpannableString(contentString)
            val user_agreement_span: ClickableSpan = TermsClickSpan(actionHandler)
            // If the formatted string lacks the title, indexOf returns -1 and setSpan throws, so
            // the text is left as it was.
            val tips_index = contentString.indexOf(termsOfService)
            noti2.setSpan(
                user_agreement_span,
                tips_index,
                tips_index + termsOfService.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            noti2.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(MyApplication.instance!!, R.color.color_f97836)),
                tips_index,
                tips_index + termsOfService.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
                binding.contentText.text = noti2
            // Without this movement method, the ClickableSpan would not receive taps inside the
            // TextView.
            binding.contentText.movementMethod  = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
        }
    }

    object ViewHolderFactory {

        fun create(parent: ViewGroup): UnKnowMessageHolder {
            val binding = ItemChatUnknowMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return UnKnowMessageHolder(binding)
        }
    }

    /**
     * Tapping the terms link calls onRetry. The link is drawn underlined, in the same colour the
     * foreground span applies.
     */
    class TermsClickSpan(private val actionHandler: ChatActionHandler) : ClickableSpan() {
        override fun onClick(widget: View) {
            actionHandler.onRetry()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.color = ResourceUtil.getColor(R.color.color_f97836)
        }
    }

    companion object {
        /**
         * The view-type value for this holder.
         */
        const val UNKNOWN_VIEW_TYPE: Int = 0
    }
}
