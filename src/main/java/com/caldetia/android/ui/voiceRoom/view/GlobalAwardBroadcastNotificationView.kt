/*
 * Banner for a global luck-gift broadcast. setNobleRoomChatMsg writes a highlighted title built
 * from the bold nickname plus a string resource, and formats the amount into a second string
 * resource.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.databinding.ViewAwardBroadcastNotificationBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.highlighted

class GlobalAwardBroadcastNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    val binding: ViewAwardBroadcastNotificationBinding =
        ViewAwardBroadcastNotificationBinding.inflate(LayoutInflater.from(context), this, true)


    fun setNobleRoomChatMsg(msg: VoiceRoomDiamondLuckGift?) {
        // Skips the update once the hosting activity is finishing.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        // A null msg or nick is interpolated as the literal text null.
        binding.titleTv.highlighted("<b>${msg?.nick}</b>${getLitaString(R.string.s5267)}")
        // amount is turned into a string before formatting, so a null msg gives the text null here
        // too.
        binding.firstTextView.text = getLitaString(R.string.s5268, msg?.amount.toString())
    }

}
