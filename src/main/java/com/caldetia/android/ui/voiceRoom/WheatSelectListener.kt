/*
 * When a seat is picked in the row seat dialog, sends a mic queue acknowledgement. The request
 * names the seat's user and sends "boss" when the seat is locked or "regular" otherwise, with
 * UpMicCallback2 handling the answer.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class WheatSelectListener(
    private val activity: VoiceRoomActivity
) : RowWheatDialog.SeatSelectListener {

    override fun onSeatSelected(seat: VoiceRoomInfo, isLocked: Boolean) {
        val presenter = activity.presenter
        if (presenter != null) {
            val roomId = activity.roomId
            val targetUserId = seat.userId
            val lockState = if (isLocked) {
                "boss"
            } else {
                "regular"
            }
            // isMicPending is set before sending, so a second pick while it is true sends nothing;
            // this code never clears it.
            if (!presenter.isMicPending) {
                presenter.isMicPending = true
                val request = AckMicQueueRequest(roomId!!, targetUserId, lockState)
                val scope = ApiRequestCompatHelper.instance.scope
                val callback = UpMicCallback2(presenter)
                ApiRequestCompatHelper.instance.sendHttpRequest(scope, Dispatchers.Main, request, callback)
            }
        }
    }
}
