/*
 * Reacts to the outcome of an RTM connect for a person voice room, with presenter.started making
 * sure only the first outcome takes effect. An error with retry set logs in to RTM again through
 * ImConnectCallback2 with retry off. An error without retry marks the join as started and posts a
 * system error and a connect-error log to the presenter's handler. Success either restores a
 * minimized room and asks for its status, or sends the in-room request with the user's follow id.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.RtmManager

class RoomJoinCallback(
    val presenter: PersonMicPresenter,
    val roomData: LoginVoiceRoomData,
    private val retry: Boolean
) : ResultCallback2<String?> {
    override fun onError(throwable: Throwable?) {
        if (presenter.started) return

        if (retry) {
            RtmManager.instance.loginRtm(roomData.rtmToken, CurrentUserHelper.currentUserId.toString(), ImConnectCallback2(presenter, roomData, false))
        } else {
            presenter.started = true
            // The error dialog and the log are posted to the presenter's handler; if that handler
            // is null, nothing is shown or logged, though started stays true.
            val retry = Runnable {
                presenter.host?.apply {
                    (this as PersonVoiceRoomActivity).showSystemError(-1, "5 im connect fail", "32")
                    LoggerUtils.logChatRoomConnectError(
                        (presenter.host as PersonVoiceRoomActivity).roomId.toString(),
                        VoiceRoomStateHolder.getInstance().rtmChannel,
                        if (throwable == null) "5 un know" else throwable.message
                    )
                }
            }
            presenter.handler?.post(retry)
        }
    }

    override fun onResult(rtmChannel: String?) {
        if (!presenter.started) {
            presenter.started = true
            // isFromMinimize and roomId are force-unwrapped, so a null value throws here.
            if (roomData.isFromMinimize!!) {
                (presenter.host as PersonVoiceRoomActivity).apply {
                    restoreView(minimizeState)
                }
                presenter.requestRoomStatus(roomData.roomId!!)
            } else {
                val roomId = roomData.roomId
                val followId = roomData.getMyFollowId()
                ApiRequestCompatHelper.instance.sendHttpRequest(
                    InRoomCallbackRequest2(roomId!!, roomData, followId),
                    EnterRoomCallback(presenter, roomId!!, roomData, followId)
                )
            }
        }
    }
}
