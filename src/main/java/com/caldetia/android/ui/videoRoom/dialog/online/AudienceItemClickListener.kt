/*
 * Turns a tap on an online-audience row into a ShowUserInfoDialog event tagged "online_list",
 * posted through the fragment's activity view model, and then closes the fragment's dialog through
 * its dismiss callback.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.view.View
import app.room.event.RoomEvent
import com.caldetia.android.data.model.VideoRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class AudienceItemClickListener(val audiencesFragment: VideoRoomAudiencesFragment) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, any: Any) {
        with(audiencesFragment) {
            (if (any is VideoRoomOnlineItem) {
                any.userId?.toLong()
            } else {
                null
            })?.let {
                activityViewModel.postEvent(
                    RoomEvent.ShowUserInfoDialog(
                        it,
                        "online_list"
                    )
                )
                dismissCallback?.invoke()
            }
        }
    }
}
