/*
 * Fills a banner for a room that reached first place in the hot rank. The title highlights the
 * room name and the description highlights a fixed rank string, both in #FFFB40. The room cover
 * falls back to a default image on error. Nothing is set when the host activity is finishing. A
 * null message gives an empty highlighted name and a null cover URL.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.body.HotDegreeRankFirstMessage
import com.caldetia.android.databinding.ViewGlobalHotRankNotificationBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.highlightedByResId

class GlobalHotRankNotificationView: FrameLayout {

    private val binding = ViewGlobalHotRankNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setVoiceRoomAwardMessage(msg: HotDegreeRankFirstMessage?){
        val activity = context
        if(activity is Activity && activity.isFinishing){
            return
        }

        binding.apply {
            tvTitleView.highlightedByResId(R.string.global_award_room_hot_recommend, (msg?.roomName ?: ""), "#FFFB40", true)
            tvDesView.highlightedByResId(
                R.string.global_award_room_rank_prefix, ResourceUtil.getString(R.string.global_award_room_rank), "#FFFB40", true)
            ivRoomCoverView.loadImage(msg?.roomCover, errorResourceId = R.drawable.icon_default_room_cover)
        }
    }
}
