/*
 * Handles the result of a ban-talk request made from a PlayerInfoDialog. Progress is hidden first;
 * on true it reports a HOST_BAN_TALK statistic with room id, room name, banned user id and room
 * type, then tells the dialog's listener it closed. The dialog is dismissed in every case.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.utils.StatisticUtils

class BanTalkObserver(val dialog: PlayerInfoDialog, val roomInfo: VoiceRoomInfo): Observer<Any?> {
    override fun onChanged(value: Any?) {
        dialog.hideProgress()
        // The emitted value is expected to be a non-null Boolean, since this cast throws on
        // anything else.
        if (value as Boolean) {
            // A missing room id is reported as 0.
            val roomId = roomInfo.roomId ?: 0L
            val roomName: String = VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty()
            val userId = roomInfo.userId
            val roomType: String = VoiceRoomStateHolder.getInstance().roomType
            val utils = StatisticUtils("HOST_BAN_TALK")
            utils.putParam("room_id", roomId.toString())
            utils.putParam("room_name", roomName)
            utils.putParam("banned_uid", userId.toString())
            utils.putParam("room_type", roomType)
            utils.report()
            dialog.listener?.onDialogClosed()
        }
        dialog.dismiss()
    }
}
