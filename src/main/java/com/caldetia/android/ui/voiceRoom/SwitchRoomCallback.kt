package com.caldetia.android.ui.voiceRoom

import android.view.View

/**
 * The confirm button of the dialog that VoiceRoomActivity.switchRoom shows while the user holds a
 * seat: the current room is left (leaveChannel with the given source) and the other room is
 * joined, as switchRoom does when no seat is held.
 */
class SwitchRoomCallback(
    private val activity: VoiceRoomActivity,
    private val roomId: Long?,
    private val from: Int
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.leaveChannel(from)
        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(activity, activity, activity.supportFragmentManager, roomId, "broadcast", null, activity)
        activity.binding.broadcastView.visibility = View.GONE
    }
}
