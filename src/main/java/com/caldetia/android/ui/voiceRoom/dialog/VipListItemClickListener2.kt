/*
 * Handles VIP list clicks only by casting the item to VoiceRoomOnlineItem, which throws when the
 * item is null.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class VipListItemClickListener2(
    private val vipListDialog: VoiceRoomVipListDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<VoiceRoomOnlineItem> {

    override fun onItemClick(view: View?, position: Int, item: VoiceRoomOnlineItem?) {
        item as VoiceRoomOnlineItem
    }
}
