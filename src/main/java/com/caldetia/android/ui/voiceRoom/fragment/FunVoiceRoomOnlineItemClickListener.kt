/*
 * Forwards a tap on an online-list row to the fragment's listener, looking the item up in the
 * adapter by position instead of using the data argument; when the listener is null the tap does
 * nothing.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomOnlineAdapter

class FunVoiceRoomOnlineItemClickListener constructor(
    private val voiceRoomOnlineFragment: FragmentFunVoiceRoomOnline,
    private val voiceRoomOnlineAdapter: VoiceRoomOnlineAdapter
) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any> {


    override fun onItemClick(view: View, position: Int, data: Any) {
        voiceRoomOnlineFragment.listener?.onOnlineItemSelected(voiceRoomOnlineAdapter.getItemData(position) as VoiceRoomOnlineItem)
    }


}
