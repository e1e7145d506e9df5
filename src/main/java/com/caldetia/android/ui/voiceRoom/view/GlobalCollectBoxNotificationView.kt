/*
 * Shows a collect-box notice over a PAG animation that starts playing from a bundled asset as soon
 * as the view is built. setCollectBoxMessage puts content1 in the message line, colouring and
 * bolding the sender nick where it appears, and content2 in the marquee title line.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.billingclient.api.PagingUtils
import com.caldetia.android.data.model.CollectBoxMessage
import com.caldetia.android.databinding.ViewGlobalCollectBoxNotificationBinding
import com.caldetia.android.ui.utils.setVisible
import org.libpag.PAGFile

class GlobalCollectBoxNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewGlobalCollectBoxNotificationBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * The animation is set up and started at construction, before any message arrives.
     */
    init {
        binding.pag.setVisible(true)
        binding.pag.setComposition(PAGFile.Load(context.assets, "collect_box_notification_bg.pag"))
        binding.pag.setRepeatCount(0)
        binding.pag.setScaleMode(1)
        binding.pag.play()
    }

    fun setCollectBoxMessage(message: CollectBoxMessage?) {
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }

        // Unlike the celebration view, a null message returns and leaves the old text in place.
        if (message == null) {
            return
        }

        // The highlight is tried only when PagingUtils.hasText accepts both content1 and nick;
        // otherwise content1 is shown plain.
        if (PagingUtils.hasText(message.content1) && PagingUtils.hasText(message.nick)) {
            val index = message.content1?.indexOf(message.nick ?: "")
            // Both strings are known non-null here, so -1 means content1 does not contain the
            // nick.
            if (index == -1) {
                binding.messageText.text = message.content1
            } else {
                // Only the first occurrence is highlighted: for content1 "Ann opened a box" and
                // nick "Ann", start is 0 and end is 3.
                val startSegmentIndex = message.content1?.indexOf(message.nick!!)!!
                val endSegmentIndex = startSegmentIndex + message.nick!!.length

                val spannableString = SpannableString(message.content1)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF66")),
                    startSegmentIndex, endSegmentIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(StyleSpan(Typeface.BOLD),
                    startSegmentIndex, endSegmentIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                binding.messageText.text = spannableString
            }
        } else {
            binding.messageText.text = message.content1
        }

        // The title gets the same deselect-then-delayed-select marquee reset as the billionaire
        // notice.
        binding.titleText.text = message.content2
        binding.titleText.isSelected = false
        // Selecting the text starts its marquee scrolling after a short delay
        binding.rootLayout.postDelayed({
            binding.titleText.isSelected = true
        }, 750)
    }
}
