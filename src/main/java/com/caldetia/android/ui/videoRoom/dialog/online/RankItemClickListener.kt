/*
 * Turns a tap on a contribution-rank row into a ShowUserInfoDialog event tagged "online_list" on
 * the fragment's view model, then runs its dismiss callback.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.view.View
import app.room.event.RoomEvent
import com.caldetia.android.data.model.VideoRoomRankItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class RankItemClickListener(val fragment: VideoRoomContributionListFragment) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, any: Any) {
        with(fragment) {
            (if (any is VideoRoomRankItem) {
                any.userId?.toLong()
            } else {
                null
            })?.let {
                viewModel.postEvent(
                    RoomEvent.ShowUserInfoDialog(
                        it,
                        "online_list"
                    )
                )
                onDismissCallback?.invoke()
            }
        }
    }
}
