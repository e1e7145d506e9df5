/*
 * Handles the popup the same way as JoinRoomFragmentListener but adds reporting: a dismiss reports
 * "close" and a time update reports "join" through mainViewModel.popupReport. Here the room is
 * joined before the fragment is removed.
 */
package com.caldetia.android

import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class MainJoinRoomPopupListener(private val activity: MainActivity, private val fragment: JoinRoomFragment) : JoinRoomFragment.OnJoinRoomListener {
    override fun onDismiss(isClick: Boolean) {
        activity.mainViewModel.popupReport("close")
        activity.removeJoinRoomFragment(fragment)
    }

    override fun onTimeUpdate(roomId: Long?) {
        if (null != roomId && roomId > 0) {
            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                activity,
                activity,
                activity.supportFragmentManager,
                roomId,
                "pop_up_windows",
                null,
                activity
            )
        }
        // Reported as "join" even when roomId is null or not positive and no room was joined.
        activity.mainViewModel.popupReport("join")
        activity.supportFragmentManager.beginTransaction().remove(fragment)
            .commitAllowingStateLoss()
    }
}
