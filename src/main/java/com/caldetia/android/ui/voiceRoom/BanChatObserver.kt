/*
 * Observes the result of a ban-chat action from the player info dialog. Progress is always hidden
 * and the dialog always dismissed. Only a true result first reports a HOST_BAN_CHAT statistic and
 * tells the dialog's listener it closed.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.utils.StatisticUtils

/**
 * 封禁聊天观察者
 *
 */
class BanChatObserver(private val dialog: PlayerInfoDialog, private val voiceRoomInfo: VoiceRoomInfo) :
    Observer<Boolean?> {
    override fun onChanged(aBoolean: Boolean?) {
        dialog.hideProgress()
        if (aBoolean!!) {
            val roomId = voiceRoomInfo.roomId
            // A null room id is reported as 0, and a null channel name as an empty string.
            val roomIdValue = roomId ?: 0L
            val roomName: String = VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty()
            val userId = voiceRoomInfo.userId
            val roomType: String = VoiceRoomStateHolder.getInstance().roomType
            val utils = StatisticUtils("HOST_BAN_CHAT")
            utils.put("room_id", roomIdValue.toString())
            utils.put("room_name", roomName)
            utils.put("banned_uid", userId.toString())
            utils.put("room_type", roomType)
            utils.report()
            if (dialog.listener != null) {
                dialog.listener!!.onDialogClosed()
            }
        }
        dialog.dismiss()
    }
}
