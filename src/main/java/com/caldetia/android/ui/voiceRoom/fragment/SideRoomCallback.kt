/*
 * Side room list login listener: success is ignored, and once login finishes the view model
 * fetches recommendations for the fragment's roomId.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class SideRoomCallback(
    private val fragment: SideRoomListFragment
) : VoiceRoomHelper.LoginListener {
    override fun onLoginSuccess(roomData: LoginVoiceRoomData) {

    }

    override fun onLoginFinished() {
        this.fragment.viewModel.fetchVoiceRoomRecommendList(this.fragment.roomId)

    }
}
