package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.utils.ActivityUtil

/**
 * Opens the user card of a seat for VoiceRoomActivity.showUserInfoDelayed, which throttles it.
 * kind 1 is a tap on a seat ("wheat_position"); any other kind comes from the chat ("chat").
 */
class ShowUserInfoTask(
    val activity: VoiceRoomActivity,
    val info: VoiceRoomInfo,
    val kind: Int
) : Runnable {
    override fun run() {
        if (ActivityUtil.isFinishing(activity)) return
        activity.showPlayerInfo(info, if (kind == 1) "wheat_position" else "chat")
    }
}
