package com.caldetia.android.ui.voiceRoom.adapter

import android.content.Context
import android.view.View
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.HotRoomListHeaderView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListDItemView
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomListItemView

/**
 * The voice room tab's list (VoiceRoomListDFragment): the hot-rank header row, then one row a
 * room, drawn in the new or the old row layout as [isNewUi] says.
 */
class VoiceRoomListAdapter(private val context: Context) : BaseTypeRecyclerAdapter<VoiceRoomItem>() {

    /** Told of taps on the recommendations: a refresh, or a room to open. */
    interface RoomItemListener {
        fun onRefreshRecommend()
        fun onItemClick(data: VoiceRoomItem)
    }

    companion object {
        const val TYPE_HOT_HEADER = 2
        const val TYPE_ROOM = 4
        const val TYPE_ROOM_OLD = 8
    }

    var listener: RoomItemListener? = null

    var isNewUi = true

    override fun getChildItemViewType(position: Int): Int {
        // The position counts the header views; the data index does not.
        val item = getItemData(position - headersCount)
        return when {
            item?.isHeader == true -> TYPE_HOT_HEADER
            isNewUi -> TYPE_ROOM
            else -> TYPE_ROOM_OLD
        }
    }

    override fun getItemView(position: Int): View {
        return when (getChildItemViewType(position + headersCount)) {
            TYPE_HOT_HEADER -> HotRoomListHeaderView(context)
            TYPE_ROOM -> VoiceRoomListDItemView(context)
            else -> VoiceRoomListItemView(context)
        }
    }
}
