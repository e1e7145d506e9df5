package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

/**
 * Attached so the adapter has a click handler; VIP rows do nothing when tapped.
 */
class VipListItemClickListener(private val dialog: VoiceRoomVipListDialog) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Item clicks in the VIP list are ignored.
    }
}
