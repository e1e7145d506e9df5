/*
 * On a seat tap in the online list, opens a SelectSeatDialog as a child of the online dialog. It
 * then gives that dialog a callback holding the online dialog, the tapped user and the tapped
 * view.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class OnlineSeatClickListener(
    private val onlineDialog: VoiceRoomOnlineDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<VoiceRoomOnlineItem> {

    override fun onItemClick(view: View?, pos: Int, data: VoiceRoomOnlineItem?) {
        val onlineItem = data as VoiceRoomOnlineItem
        with(onlineDialog) {
            val dialog = SelectSeatDialog()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(dialog, "SelectSeatDialog")
            transaction.commitAllowingStateLoss()
            dialog.listener = OnlineSeatCallback(this, onlineItem, view)
        }
    }

}
