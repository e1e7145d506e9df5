package com.caldetia.android.ui.voiceRoom.dialog

import android.os.CountDownTimer
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * The 15 seconds after which VoiceRoomFollowUsersDialog follows the room's online users by itself;
 * its follow button counts the seconds down.
 */
class FollowCountDownTimer(private val dialog: VoiceRoomFollowUsersDialog) : CountDownTimer(15000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        dialog.binding.fddFollowTv.text = ResourceUtil.getString(R.string.vr_follow_users, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        dialog.followOnlineUsers(false)
    }
}
