/*
 * MainActivity attaches this listener to a JoinRoomFragment. Dismissing the popup removes the
 * fragment through the activity. onTimeUpdate removes the fragment at once and then, for a
 * positive room id, joins that voice room with source "pop_up_windows".
 */
package com.caldetia.android

import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class JoinRoomFragmentListener(private val activity: MainActivity, private val fragment: JoinRoomFragment) :
    JoinRoomFragment.OnJoinRoomListener {
    override fun onDismiss(isClick: Boolean) {
        activity.removeJoinRoomFragment(fragment)
    }

    override fun onTimeUpdate(roomId: Long?) {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where commit() would throw.
        activity.supportFragmentManager.beginTransaction().remove(fragment)
            .commitAllowingStateLoss()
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
    }
}
