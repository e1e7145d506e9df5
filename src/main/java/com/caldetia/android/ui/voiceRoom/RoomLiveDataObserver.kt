/*
 * One LiveData observer class serving two targets chosen by type. For CLASS_PERSON_VOICE_ROOM the
 * target is a PersonVoiceRoomActivity, the extra an optional preselected gift and the value a
 * PlayerDetail; a non-null detail opens the send-gift dialog for that player. Any other type
 * treats the target as a PlayerInfoDialog and the value as a Boolean remove-user result. Progress
 * is hidden, true reports HOST_REMOVE_USER and calls the listener's seat action, and the dialog is
 * always dismissed.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Parcelable
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.utils.StatisticUtils

class RoomLiveDataObserver(val target: Any, val extra: Parcelable?, val type: Int) : Observer<Any?> {

    companion object {
        const val CLASS_PERSON_VOICE_ROOM = 0
    }

    override fun onChanged(value: Any?) {
        when (type) {
            // Type, target and extra must agree, since each branch casts them and a mismatch
            // throws.
            CLASS_PERSON_VOICE_ROOM -> {
                val activity = target as PersonVoiceRoomActivity
                val info = extra as DefaultSelectedGiftInfo?
                val detail = value as PlayerDetail?
                if (detail != null) {
                    activity.showSendGiftDialog(VoiceRoomInfo.newInstance(detail), info)
                }
            }
            else -> {
                val dialog = target as PlayerInfoDialog
                val info = extra as VoiceRoomInfo
                dialog.hideProgress()
                if (value as Boolean) {
                    val roomId = info.roomId ?: 0L
                    val roomName: String = VoiceRoomStateHolder.getInstance().rtmChannel.orEmpty()
                    val userId = info.userId
                    val roomType: String = VoiceRoomStateHolder.getInstance().roomType
                    val utils = StatisticUtils("HOST_REMOVE_USER")
                    utils.putParam("room_id", roomId.toString())
                    utils.putParam("room_name", roomName)
                    utils.putParam("removed_uid", userId.toString())
                    utils.putParam("room_type", roomType)
                    utils.report()
                    dialog.listener?.onSeatAction()
                }
                dialog.dismiss()
            }
        }
    }
}
