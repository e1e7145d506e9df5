/*
 * Both methods build a SpannableStringBuilder whose leading name span is coloured with NAME_COLOR
 * and set it on the given TextView. For a gift, the text appears at once with a blank placeholder,
 * and a Glide target later swaps in the icon as an ImageSpan, if the view still shows that same
 * text.
 */
package com.caldetia.android.ui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.ui.voiceRoom.ChannelMessage

/**
 * The one-line room messages of the host's floating window: a sender's name in colour, then the
 * text, or the gift sent with its icon and count.
 */
class SpannableHelper private constructor() {

    companion object {
        private val NAME_COLOR = Color.parseColor("#FFEB00")

        /**
         * Built lazily on the first getInstance call; the class holds no state, so one shared
         * instance serves every caller.
         */
        private val holder by lazy { SpannableHelper() }

        @JvmStatic
        fun getInstance(): SpannableHelper = holder
    }

    fun setHostTextMessage(name: String, content: String?, textView: TextView) {
        val text = SpannableStringBuilder(name)
        // With SPAN_EXCLUSIVE_EXCLUSIVE the colour does not spread to text appended after it, so
        // the content stays in the view's own colour.
        text.setSpan(ForegroundColorSpan(NAME_COLOR), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(content.orEmpty())
        textView.text = text
    }

    /**
     * "<sender> → <receiver> <icon> x<count>"; the icon is filled in once Glide has it.
     */
    fun setHostGiftMessage(message: ChannelMessage, textView: TextView, context: Context) {
        val sender = "${message.senderUserName.orEmpty()} "
        val text = SpannableStringBuilder(sender)
        text.setSpan(ForegroundColorSpan(NAME_COLOR), 0, sender.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append("→ ${message.receiverUserName.orEmpty()} ${message.giftName.orEmpty()} ")
        // Index of the single space added next, which the icon's ImageSpan replaces. For sender
        // "A", receiver "B" and gift "G", the text before it is "A → B G ", so iconStart is 8.
        val iconStart = text.length
        text.append(" ")
        text.append(" x${message.giftCount}")
        textView.text = text
        // With neither an icon nor an image URL, the text stays without a picture.
        val icon = message.giftIco ?: message.giftImg ?: return
        // The icon is loaded and drawn at the line height, so it fits one line of text.
        val size = textView.lineHeight
        Glide.with(context).load(icon).override(size).into(object : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A newer message may have replaced the text meanwhile.
                if (textView.text.toString() != text.toString()) {
                    return
                }
                resource.setBounds(0, 0, size, size)
                text.setSpan(ImageSpan(resource), iconStart, iconStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = text
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
