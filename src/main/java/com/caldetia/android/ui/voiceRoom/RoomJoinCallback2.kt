/*
 * Reacts to the outcome of a room login step for a VoiceRoomPresenter, using the presenter's
 * isDetached flag as a once-only guard. On success it either restores a minimized room from the
 * login data or sends the in-room request, whose reply goes to RoomEnterCallback. On error during
 * a first join it starts a fresh RTM login; otherwise it reports the failure on the presenter's
 * handler.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers

class RoomJoinCallback2(
    private val presenter: VoiceRoomPresenter,
    private val loginVoiceRoomData: LoginVoiceRoomData,
    private val firstJoin: Boolean
) : ResultCallback2<String> {
    override fun onResult(result: String?) {
        if (!presenter.isDetached) {
            // The flag is set before any work, so any later onResult or onError call for this
            // presenter returns at once.
            presenter.isDetached = true
            if (loginVoiceRoomData.isFromMinimize!!) {
                (presenter.view as VoiceRoomActivity?)!!.onLoginSuccess(loginVoiceRoomData.mics)
                presenter.loadRoomInfo(loginVoiceRoomData.roomId!!)
            } else {
                val channelId = loginVoiceRoomData.roomId
                val followId = loginVoiceRoomData.getMyFollowId()

                ApiRequestCompatHelper.sendHttpRequest(
                    ApiRequestCompatHelper.getInstance().scope,
                    Dispatchers.Main,
                    InRoomCallbackRequest3(channelId!!, loginVoiceRoomData, followId),
                    RoomEnterCallback(presenter, channelId, followId)
                )
            }
        }
    }

    override fun onError(error: Throwable?) {
        if (presenter.isDetached) {
            return
        }

        // Only on a first join does an error lead to a new RTM login with the same token and the
        // current user id. isDetached stays false, so the next outcome can still act.
        if (firstJoin) {
            val engine = RtcEngineHolder.getInstance()
            engine.loginRtm(
                loginVoiceRoomData.rtmToken,
                CurrentUserHelper.getCurrentUserId().toString(),
                ConnectCallback2(presenter, loginVoiceRoomData, false)
            )
        } else {
            presenter.isDetached = true

            presenter.handler?.post(Runnable {
                // The view can go away between posting and running, so it is checked inside the
                // runnable.
                if (null == presenter.view) {
                    return@Runnable
                }
                (presenter.view as VoiceRoomActivity?)!!.onLoginFailed("7 im connect fail")
                LoggerUtils.logChatRoomConnectError(
                    (presenter.view as VoiceRoomActivity?)!!.roomId!!.toString(),
                    VoiceRoomStateHolder.getInstance().rtmChannel,
                    if (error == null) "7 un know" else error.message
                )
            })
        }
    }
}
