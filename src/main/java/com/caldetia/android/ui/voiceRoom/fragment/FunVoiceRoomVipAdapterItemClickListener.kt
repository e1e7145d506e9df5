/*
 * Forwards a tap on a VIP-list row to the VIP list fragment's listener, resolving the item from
 * the VIP adapter by position and ignoring the data argument; with no listener set the tap does
 * nothing.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomVipAdapter

class FunVoiceRoomVipAdapterItemClickListener constructor(
    private val fragmentFunVoiceRoomVipList: FunVoiceRoomVipListFragment,
    private val voiceRoomVipAdapter: VoiceRoomVipAdapter
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {


    override fun onItemClick(view: View, position: Int, data: Any) {
        fragmentFunVoiceRoomVipList.listener?.onOnlineItemSelected(voiceRoomVipAdapter.getItemData(position) as VoiceRoomOnlineItem)
    }


}
