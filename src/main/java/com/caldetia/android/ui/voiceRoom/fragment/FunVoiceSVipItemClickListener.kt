/*
 * Forwards a tap in the SVIP list to the SVIP fragment's listener, taking the item from the SVIP
 * adapter at the tapped position; the data argument is unused and a null listener makes the tap a
 * no-op.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomSVipAdapter

class FunVoiceSVipItemClickListener constructor(
    private val fragmentFunVoiceSVip: FragmentFunVoiceSVip,
    private val voiceSVipAdapter: VoiceRoomSVipAdapter
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {


    override fun onItemClick(view: View, position: Int, data: Any) {
        fragmentFunVoiceSVip.listener?.onOnlineItemSelected(voiceSVipAdapter.getItemData(position) as VoiceRoomOnlineItem)
    }


}
