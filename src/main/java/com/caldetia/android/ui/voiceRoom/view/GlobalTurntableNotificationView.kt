/*
 * Shows a turntable-win banner whose text names the winner and the award, both highlighted in
 * yellow through HTML font tags.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomTurnTableNotification
import com.caldetia.android.databinding.LayoutRoomTurntableNotificationBinding
import com.caldetia.android.ui.utils.getLitaString

class GlobalTurntableNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Exposes the content view of the inflated layout to callers.
     */
    val layoutContent: View get() = binding.layoutContent

    private val binding = LayoutRoomTurntableNotificationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setData(data: Any?) {
        // Any data that is not a VoiceRoomTurnTableNotification, including null, is ignored, and
        // the previous text stays.
        if (data is VoiceRoomTurnTableNotification) {
            val text = getLitaString(R.string.voice_room_turn_table_reward_success,
                    "<font color='#FFF72D'>${data.nickname}</font> ", "<font color='#FFF72D'>${data.awardName}</font>")
            // Android N and later take the legacy HTML mode flag, while older versions only offer
            // the one-argument fromHtml.
            binding.messageText.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text)
        }
    }
}
