/*
 * Fills a VIP level-up banner from a VoiceRoomLevelUpMsg1 with the user's nick, the VIP name, the
 * avatar and a click handler. The nick and the VIP name are each wrapped in bold yellow HTML,
 * formatted into a string resource and parsed with Html.fromHtml before being set.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg1
import com.caldetia.android.databinding.ViewUpdateVipRoomNotificationBinding
import com.caldetia.android.ui.binding.loadImageWithFallback
import com.caldetia.android.ui.home.fragment.DispatchClickListener
import com.caldetia.android.ui.utils.ResourceUtil

class GlobalUpdateVipRoomNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object{
        private const val defaultCount = 0
    }

    private val binding = ViewUpdateVipRoomNotificationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setData(vipRoomMessage: VoiceRoomLevelUpMsg1?) {
        if (context is Activity && (context as Activity).isFinishing) {//Prevent UI update after activity destruction
            return
        }
        // The message itself is not checked for null, so with a null message or nick, string
        // interpolation inserts the text null.
        val userName = "<font color='#FFFB40'><b>${vipRoomMessage?.nick}</b> </font>"
        // Android N and later take a mode flag, and FROM_HTML_MODE_LEGACY keeps the older parsing
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.notifyMessage.text = Html.fromHtml(ResourceUtil.getString(R.string.update_level_user_information, userName), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.notifyMessage.text = Html.fromHtml(ResourceUtil.getString(R.string.update_level_user_information, userName))
        }

        val vipName = "<font color='#FFFB40'><b>${vipRoomMessage?.vipName}</b> </font>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.notifyTitle.text = Html.fromHtml(ResourceUtil.getString(
                    R.string.curtao_vip_level_up, vipName), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.notifyTitle.text = Html.fromHtml(ResourceUtil.getString(
                    R.string.curtao_vip_level_up, vipName))
        }



        // ic_default_avatar is passed as the fallback image for the avatar URL.
        binding.civAvatar.loadImageWithFallback(vipRoomMessage?.avatarUrl, R.drawable.ic_default_avatar)
        // Clicks on the frame are handed to DispatchClickListener together with the message, which
        // may be null, and this view.
        binding.notifyFrame.setOnClickListener(DispatchClickListener(2,
                vipRoomMessage, this))
    }
}
