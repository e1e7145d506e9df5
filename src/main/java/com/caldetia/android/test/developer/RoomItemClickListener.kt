/*
 * Handles taps in the developer room list by joining the tapped voice room through
 * VoiceRoomHelper, tagging the join with the source string "developer".
 */
package com.caldetia.android.test.developer

import android.view.View
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

/**
 * Opens the clicked voice room from the developer room list.
 */
class RoomItemClickListener(@JvmField val activity: DeveloperRoomListActivity) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, any: Any) {
        // The item must be a VoiceRoomItem or the cast throws; a missing info yields a null
        // roomId, which is passed on unchanged.
        val roomId: Long? = (any as VoiceRoomItem).info?.roomId

        VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
            activity,
            activity,
            activity.supportFragmentManager,
            roomId,
            "developer",
            null,
            activity
        )
    }
}
