/*
 * Hides the online users dialog on any item tap, ignoring the tapped item and its position.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class OnlineItemClickListener(
    private val onlineDialog: VoiceRoomOnlineDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?) {
        onlineDialog.tryHide()
    }

}
