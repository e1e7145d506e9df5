/*
 * Receives the outcome of the IM (RTM) connection made while entering a fun voice room. The
 * presenter's isDisposed works as a one-shot flag: the first final outcome sets it, and later
 * calls return at once. On success, a room restored from the minimized state cancels its float
 * window and reloads room info. Otherwise an in-room request is sent, and JoinRoomResponseCallback
 * handles its reply. On error with retry set, RTM login is tried once more with a ConnectCallback
 * built with retry false. Without retry, the entry failure is reported on the presenter's handler.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers

class ImConnectCallback(
    val roomHolder: FunRoomPresenter,
    val data: LoginVoiceRoomData,
    val retry: Boolean
) : ResultCallback2<Any> {
    public override fun onResult(value: Any) {
        val controller: FunRoomPresenter = roomHolder
        if (controller.isDisposed) {
            return
        }
        // The flag is set before any work, so a duplicate success or a late error is ignored.
        controller.isDisposed = true
        // isFromMinimize and roomId are force-unwrapped, so a null in either throws here.
        if (data.isFromMinimize!!) {
            val voiceRoomActivity = roomHolder.ref as FunVoiceRoomActivity
            if (voiceRoomActivity.handler != null) {
                voiceRoomActivity.cancelFloatWindow(voiceRoomActivity.minimizeRunnable)
            }
            roomHolder.loadRoomInfo(data.roomId!!, data)
        } else {
            val roomId: Long = data.roomId!!
            ApiRequestCompatHelper.Companion.getInstance().sendHttpRequest(
                Dispatchers.Main,
                InRoomCallbackRequest(roomId, data, data.getMyFollowId()),
                JoinRoomResponseCallback(
                    roomHolder, roomId, data, data.getMyFollowId()
                )
            )
        }
    }

    public override fun onError(value: Throwable?) {
        val controller: FunRoomPresenter = roomHolder
        if (controller.isDisposed) {
            return
        }
        // The retry path leaves isDisposed unset, so the outcome of the second login attempt can
        // still be handled.
        if (retry) {
            RtcEngineHolder.getInstance().loginRtm(
                data.rtmToken,
                CurrentUserHelper.getCurrentUserId().toString(),
                ConnectCallback(controller, data, false)
            )
        } else {
            controller.isDisposed = true
            // If the presenter has no handler, the failure is neither reported nor logged,
            // although isDisposed is already set.
            controller.handler?.post(Runnable {
                // The ref is checked when the runnable runs, not when it is posted.
                if (roomHolder.ref != null) {
                    (roomHolder.ref as FunVoiceRoomActivity).onEnterRoomFailed(
                        -1,
                        "9 im connect fail",
                        "2"
                    )
                    LoggerUtils.logChatRoomConnectError(
                        (roomHolder.ref as FunVoiceRoomActivity).roomId.toString(),
                        VoiceRoomStateHolder.getInstance().rtmChannel,
                        if (value == null) "9 un know" else value.message
                    )
                }
            })
        }
    }
}
