/*
 * Click listener for the live room list: a tap on a LiveRoomData row with a room id opens that
 * video room from the fragment, tagged with the "live_tab" source.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import com.caldetia.android.data.model.LiveRoomData
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class LiveRoomItemClickListener(private val fragment: LiveRoomListFragment) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        if (item is LiveRoomData) {
            // Rows of any other type, and rows whose roomId is null, fall through without opening
            // anything.
            val roomId = item.roomId?.toLong()
            if (roomId != null) {
                VideoRoomHelper.getInstance().let {
                    it.startVideoRoom(
                        this.fragment.requireContext(),
                        this.fragment,
                        this.fragment.childFragmentManager,
                        roomId,
                        "live_tab",
                        null,
                        this.fragment
                    )
                }
            }
        }
    }
}
