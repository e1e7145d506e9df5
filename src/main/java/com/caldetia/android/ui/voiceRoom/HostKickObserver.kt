/*
 * Handles the result of a host kick from the player info dialog. The progress indicator is hidden
 * and the dialog is dismissed either way. Only a true value records a HOST_KICK statistic and
 * tells the dialog's listener to exit the room.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.utils.StatisticUtils

class HostKickObserver(
    private val dialog: PlayerInfoDialog,
    private val voiceRoomInfo: VoiceRoomInfo
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val sent = value as Boolean
        val dialog = dialog
        dialog.hideProgress()
        if (sent) {
            // A null room id is reported as 0, and a null RTM channel is reported as empty.
            val roomId = voiceRoomInfo.roomId ?: 0L
            val roomName = VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty()
            val userId = voiceRoomInfo.userId
            val roomType = VoiceRoomStateHolder.getInstance().roomType
            val statistic = StatisticUtils("HOST_KICK")
            androidx.constraintlayout.core.state.b_2.addTwoParams(roomId, statistic, "room_id", "room_name", roomName)
            statistic.putString("kicked_uid", userId.toString())
            statistic.putString("room_type", roomType)
            statistic.trackAll()
            val listener = dialog.listener
            if (listener != null) {
                listener.onRoomExit()
            }
        }
        dialog.dismiss()
    }
}
