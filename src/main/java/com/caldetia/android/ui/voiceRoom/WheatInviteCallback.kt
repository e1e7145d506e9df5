/*
 * When a seat is picked for a room user in RowWheatDialog, sends AckMicQueueRequest2 with the room
 * id, the user id and "boss" or "regular" based on isPrimary. UpMicCallback6 receives the reply.
 * The presenter's isRefreshing flag is set before sending, so later picks return early until it is
 * cleared.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class WheatInviteCallback(val activity: FunVoiceRoomActivity) :
    RowWheatDialog.SeatSelectListener {

    override fun onSeatSelected(roomUser: VoiceRoomInfo, isPrimary: Boolean) {
        val manager: FunRoomPresenter? = activity.presenter
        if (manager == null) {
            return
        }

        val roomId: Long = activity.roomId
        val targetUserId: Long = roomUser.userId
        val status = if (isPrimary) "boss" else "regular"
        if (manager.isRefreshing) {
            return
        }
        manager.isRefreshing = true
        ApiRequestCompatHelper.Companion.getInstance().sendHttpRequest(
            Dispatchers.Main,
            AckMicQueueRequest2(roomId, targetUserId, status),
            UpMicCallback6(manager)
        )
    }
}
