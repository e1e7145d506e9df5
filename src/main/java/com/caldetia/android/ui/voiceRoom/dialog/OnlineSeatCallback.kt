package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.voiceRoom.ViewModel.VoiceRoomViewModel

/**
 * The seat sheet of one online user: the primary choice invites the user to a regular seat, the
 * secondary one to the boss seat, in the online dialog's room.
 */
class OnlineSeatCallback(
    private val onlineDialog: VoiceRoomOnlineDialog,
    private val onlineItem: VoiceRoomOnlineItem,
    private val view: View?
) : SelectSeatDialog.SeatActionListener {

    override fun onPrimaryAction() {
        invite("regular")
    }

    override fun onSecondaryAction() {
        invite("boss")
    }

    /**
     * The room's view model belongs to the activity, so the invite outlives the dialogs.
     */
    private fun invite(selectPlaceGroup: String) {
        val activity = onlineDialog.activity ?: return
        ViewModelProvider(activity)[VoiceRoomViewModel::class.java]
            .postInviteUpMic(onlineItem.userId, onlineDialog.roomId, selectPlaceGroup)
    }
}
