/*
 * On click, tracks the click and logs a chat-room report for the player's id. It then fetches
 * global configs, with false as the first argument, passing a PlayerInfoReportLambda built from
 * the dialog, player and room info to handle the result.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import tracking.ClickTracker

class PlayerInfoClickListener(
    private val data: PlayerDetail,
    private val voiceRoomInfo: VoiceRoomInfo,
    private val dialog: PlayerInfoDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        LoggerUtils.logUserReport(data.id, "chat_room")
        val instance = GlobalConfigsHelper.getInstance()
        instance.fetchGlobalConfigs(false,
            PlayerInfoReportLambda(dialog, data, voiceRoomInfo))
    }
}
