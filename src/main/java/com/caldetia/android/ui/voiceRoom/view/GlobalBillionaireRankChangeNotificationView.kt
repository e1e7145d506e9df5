/*
 * Shows a billionaire rank-change notice: a FrameLayout that inflates its own layout and fills it
 * from a message. setData accepts any value but acts only on a BillionaireRankChangeMessage,
 * loading the avatar and nick, choosing a background by rank, formatting month and rank into the
 * name line, then restarting its marquee.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.BillionaireRankChangeMessage
import com.caldetia.android.databinding.LayoutBillionaireNotificationBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.utils.getLitaString

class GlobalBillionaireRankChangeNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; the binding is
     * public so callers can reach its views.
     */
    val binding = LayoutBillionaireNotificationBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setData(data: Any?) {
        if (data is BillionaireRankChangeMessage) {
            binding.imgAvatar.loadImageWithPlaceholder(data.user?.avatarUrl, 0)
            binding.messageText.text = data.user?.nick
            // Only ranks 1 and 2 get their own backgrounds; every other rank, such as 3, 5 or 0,
            // uses the third one.
            val backgroundResId = when (data.rank) {
                1 -> R.drawable.bg_notification_billionaire_first
                2 -> R.drawable.bg_notification_billionaire_seconde
                else -> R.drawable.bg_notification_billionaire_third
            }
            binding.backgroundImage.setActualImageResource(backgroundResId)
            binding.nameText.text = getLitaString(R.string.billionaire_entering_room, data.month.toString(), data.rank.toString())
            // Clearing the selection first lets a repeated setData call reset the marquee before
            // the delayed select.
            binding.nameText.isSelected = false
            // Selecting the text starts its marquee scrolling after a short delay
            binding.rootLayout.postDelayed({
                binding.nameText.isSelected = true
            }, 750)
        }
    }
}
