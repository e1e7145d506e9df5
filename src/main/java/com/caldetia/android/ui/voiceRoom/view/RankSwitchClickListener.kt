package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.view.View
import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

/**
 * The hour ranking card of the room list: opens the ranking page that the rank data names.
 */
class RankSwitchClickListener(
    private val context: Context,
    private val rankData: RoomHotRankSwitchData
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        WebActivity.start(context, rankData.url, false, webTitle = "")
    }
}
