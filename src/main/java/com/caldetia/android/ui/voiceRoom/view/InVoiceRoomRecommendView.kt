/*
 * Adapts the shared recommend view for display inside a room: a light title color, a two-column
 * grid, a separate exposure event, and square items sized from 80% of the screen width.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import analytics.EventLogger

class InVoiceRoomRecommendView(context: Context, attrs: AttributeSet?) :
    VoiceRoomRecommendView(context, attrs) {

    init {
        binding.tvTitle.setTextColor(Color.parseColor("#EDEEF6"))
    }

    override fun trackExposure(roomId: String) {
        EventLogger.logEvent("CHATROOM_RECO_QUALITY_SIDENTRY_SHOW", "room_id", roomId)
    }

    override fun getSpanCount(): Int = 2

    override fun setItemLayoutSize(adapter: SingleTypeRecyclerAdapter<VoiceRoomItem>) {
        // For example, on a 1080 px screen where dip(38) is 114 px: (864 − 114) / 2 = 375 px for
        // each side.
        val widthWithoutMargin = (screenWidthPx() * 0.8F - dip(38)) / 2.0
        adapter.setItemLayoutSize(widthWithoutMargin.toInt(), widthWithoutMargin.toInt())
    }
}
