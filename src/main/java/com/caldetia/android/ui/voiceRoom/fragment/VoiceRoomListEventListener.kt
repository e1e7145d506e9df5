/*
 * Forwards item events from the voice room list adapter: a refresh tap logs and refetches
 * recommendations, and a room tap logs the mic user and opens the room with source
 * "reco_quality_tabentry".
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomListAdapter

class VoiceRoomListEventListener(private val fragment: VoiceRoomListDFragment) :
        VoiceRoomListAdapter.RoomItemListener {
    /**
     * Recommendation refresh button clicked
     */
    override fun onRefreshRecommend() {
        LoggerUtils.sendChatroomTalentRefreshClick()
        fragment.itemViewModel.fetchRecommendRooms()
    }

    /**
     * Room item click
     */
    override fun onItemClick(data: VoiceRoomItem) {
        // Nothing happens when info or roomId is null; otherwise the numeric id feeds both the log
        // and startVoiceRoom.
        data.info?.roomId?.toLong()?.let {

            LoggerUtils.sendChatroomTalentRecoTalentClick(data.roomMicUser?.userId,
                it,
                data.roomMicUser?.follow == true)

            // followId passes the mic user's id, which is null when roomMicUser is missing.
            VoiceRoomHelper.getInstance().startVoiceRoom(
                fragment.requireContext(),
                fragment,
                fragment.childFragmentManager,
                it,
                "reco_quality_tabentry",
                null,
                false,
                fragment,
                followId = data.roomMicUser?.userId
            )
        }
    }


}
