/*
 * Fills an SVIP-change banner with the user's nick and the SVIP name, and picks either a
 * level-specific PAG animation or a static background. setSVipChangeMessage can be called again to
 * refill the same view.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.SVipChangeMessage
import com.caldetia.android.databinding.ViewGlobalSvipNotificationBinding
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import org.libpag.PAGFile

class GlobalSVipNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewGlobalSvipNotificationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // The label is formatted once here with an empty argument, and setSVipChangeMessage does
        // not change it.
        binding.labelText.text = getLitaString(R.string.room_global_svip_notification_second_integral, "")
    }

    fun setSVipChangeMessage(message: SVipChangeMessage?) {
        if (context is Activity && (context as Activity).isFinishing) {//Prevent UI update after activity destruction
            return
        }

        // A null message returns early, so the view keeps whatever it showed before.
        if (message == null) {
            return
        }
        binding.secondText.text = message.nick
        binding.firstText.text = getLitaString(R.string.my_wallet_discount_activation_text, message.svipName)
        var assetFile: String? = null
        // Only the SS2, SS3 and SSS levels map to an asset, and any other level leaves assetFile
        // null.
        when (message.svipLevel) {
            SvipLevelEnum.SS2.level -> {
                assetFile = "pag_svip_notification_ss2.pag"
            }
            SvipLevelEnum.SS3.level -> {
                assetFile = "pag_svip_notification_ss3.pag"
            }
            SvipLevelEnum.SSS.level -> {
                assetFile = "pag_svip_notification_sss.pag"
            }
        }
        // Without an asset, the card uses the drawable background, and the PAG view is hidden and
        // stopped so that an animation from an earlier message does not keep playing.
        if (assetFile == null) {
            binding.contentLayout.setBackgroundResource(R.drawable.bg_global_gift_notification)
            binding.animationView.setVisible(false)
            binding.animationView.stop()
        } else {
            // A fully transparent background lets the PAG animation show as the card's backdrop.
            binding.contentLayout.setBackgroundColor(Color.parseColor("#00000000"))
            binding.animationView.setVisible(true)
            binding.animationView.setComposition(PAGFile.Load(context.assets, assetFile))
            binding.animationView.setRepeatCount(0)
            binding.animationView.setScaleMode(1)
            binding.animationView.play()
        }


    }
}
