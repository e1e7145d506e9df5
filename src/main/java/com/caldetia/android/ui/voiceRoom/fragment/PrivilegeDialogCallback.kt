package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.ui.noble.NobleCenterActivity

/**
 * The confirm button of the "VIP limit reached" dialog on the rank board: opens the noble center
 * to upgrade, as the room's rank dialog does for the same status.
 */
class PrivilegeDialogCallback(private val fragment: FragmentFunVoiceRoomRank) : () -> Unit {
    override fun invoke() {
        NobleCenterActivity.Launcher.start(
            fragment.requireContext(),
            source = "permission_popup"
        )
    }
}
