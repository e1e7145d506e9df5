/*
 * Fills a banner announcing a noble purchase, renewal or upgrade. It shows the buyer's nick, a
 * title chosen by buy type and filled with the noble name, and the broadcast picture loaded
 * through Fresco. Nothing changes when the host activity is finishing. A null message passes null
 * nick, name and picture on to the views.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleBuyType
import com.caldetia.android.data.model.NobleRoomChatMsg
import com.caldetia.android.databinding.ViewGlobalNobleNotificationBinding
import com.caldetia.android.ui.binding.loadFrescoImage
import com.caldetia.android.ui.utils.getLitaString

class GlobalNobleNotificationView: FrameLayout {

    private val binding = ViewGlobalNobleNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setNobleRoomChatMsg(msg: NobleRoomChatMsg?){
        val activity = context
        if(activity is Activity && activity.isFinishing){
            return
        }

        binding.apply {
            subtitleText.text = msg?.nick

            // The id stays 0 when msg is null or buyType matches none of the three NobleBuyType
            // values, and that 0 is then passed to getLitaString.
            var titleResId = 0
            when(msg?.buyType){
                NobleBuyType.BUY.type -> titleResId = R.string.lita_noble_notice_buy
                NobleBuyType.RENEWAL.type -> titleResId = R.string.lita_noble_notice_renewal
                NobleBuyType.UPGRADE.type -> titleResId = R.string.lita_noble_notice_upgrade
            }
            titleText.text = getLitaString(titleResId, msg?.nobleName)

            loadFrescoImage(nobleLevelIv, msg?.broadcastPic)
        }
    }
}
