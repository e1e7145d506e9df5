/*
 * Observes the result of setting or removing a room manager. Progress is always hidden, and only a
 * true result shows the toast chosen by isOwner and refetches role data for the dialog's room and
 * user.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.R
import com.caldetia.android.ui.view.AppToast

/**
 * 设为/取消房主观察者
 *
 */
class RoomOwnerObserver(
    private val dialog: PlayerInfoDialog,
    private val isOwner: Boolean
) : Observer<Boolean?> {
    override fun onChanged(aBoolean: Boolean?) {
        dialog.hideProgress()
        if (aBoolean == true) {
            if (isOwner) {
                AppToast.showResource(R.string.set_to_room_manager)
            } else {
                AppToast.showResource(R.string.remove_room_manager)
            }
            dialog.voiceRoomInfo?.run { dialog.voiceRoomViewModel.fetchRoomRoleData(this.roomId, this.userId) }
        }
    }
}
