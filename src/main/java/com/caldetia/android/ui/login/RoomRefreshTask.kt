/*
 * Runnable that opens the voice room with the given id through VoiceRoomHelper, using the top
 * activity as context, lifecycle owner, fragment manager and loading controller, but only when
 * that activity is a MainActivity. Whether or not the room opens, it then clears the paused flag
 * of DialogOrderlyTask.
 */
package com.caldetia.android.ui.login

import com.blankj.utilcode.util.ActivityUtils
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class RoomRefreshTask(private val roomId: Long) : Runnable {

    override fun run() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is MainActivity) {
            VoiceRoomHelper.instance.startVoiceRoomWithShare(
                context = topActivity,
                lifecycleOwner = topActivity,
                fragmentManager = topActivity.supportFragmentManager,
                roomId = roomId,
                source = null,
                shareSourceUid = null,
                loadingController = topActivity,
            )
        }
        // Runs outside the check, so the flag is cleared even when another activity is on top.
        DialogOrderlyTask.instance.paused = false
    }

}
