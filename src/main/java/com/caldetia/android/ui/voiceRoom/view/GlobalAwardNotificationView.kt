/*
 * Global award banner. The init block derives horizontal padding from the screen width and a
 * density-scaled base length so that the background sits centred. setVoiceRoomAwardMessage fills
 * in the nickname, the first award's image and the award value text.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomAwardMessage
import com.caldetia.android.databinding.ViewGlobalAwardNotificationBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx

class GlobalAwardNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewGlobalAwardNotificationBinding =
        ViewGlobalAwardNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        //按背景宽度水平居中，并按比例设置内容左侧间距
        val margin = 49f
        // Converts the 49 dp base to pixels, with 0.5 added for rounding: density 2 gives (0.5 +
        // 98).toInt() = 98.
        val padding = (0.5f+ margin * Resources.getSystem().displayMetrics.density).toInt()
        // A padding of 98 gives a bgWidth of about 614.7 px.
        val bgWidth = padding * 6.2727272727272725
        // Splits the leftover width equally on both sides: on a 1080 px screen, (1080 - 614.7) / 2
        // truncates to 232.
        val half = ((screenWidthPx() - bgWidth) / 2).toInt()
        binding.root.setPadding(half , 0, half,0)

        // The content starts 30% into the background, for example 614.7 * 0.3 truncates to 184 px.
        binding.layoutContainer.setPadding((bgWidth * 0.3).toInt(),0,0,0)
    }

    fun setVoiceRoomAwardMessage(data: VoiceRoomAwardMessage?) {
        // Skips the update once the hosting activity is finishing.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        val user = data?.user
        var nick = ""
        val nickName = user?.nick
        // A null user, null nick or empty nick all show an empty name.
        if (nickName.isNullOrEmpty()) {
            nick = ""
        } else {
            nick = "$nickName"
        }
        binding.messageText.text = nick

        // A null data, a null awardList or an empty awardList leaves giftBox null.
        val giftBox = data?.awardList?.firstOrNull()
        val img = giftBox?.awardImg
        // With no award, img is null and the placeholder argument is 0.
        binding.iconIv.loadImage(img, 0, 4)
        val global_v3 = getLitaString(R.string.s5247, giftBox?.awardValue)
        binding.titleText.text = global_v3
    }
}
