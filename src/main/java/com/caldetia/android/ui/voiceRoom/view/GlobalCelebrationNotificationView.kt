/*
 * Shows a global celebration notice from a box-unlock broadcast, putting the room name in the
 * message text and a formatted string with the stage coin count in the title.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.BoxUnlockBroadcastMessage
import com.caldetia.android.databinding.ViewGlobalCelebrationNotificationBinding
import com.caldetia.android.ui.utils.ResourceUtil

class GlobalCelebrationNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = ViewGlobalCelebrationNotificationBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setNobleRoomChatMsg(message: BoxUnlockBroadcastMessage?) {
        // A finishing activity returns early, so any previously shown text stays unchanged.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }

        // A null message leaves both fields to be set from null values instead of returning.
        binding.messageText.text = message?.roomName
        binding.titleText.text = ResourceUtil.getString(R.string.global_celebration_notification_desc_2, message?.getStageCoinCountString())
    }
}
