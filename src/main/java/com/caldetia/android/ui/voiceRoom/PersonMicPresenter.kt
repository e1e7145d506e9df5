/*
 * Sends the voice room's network requests for one room screen: entering the room, taking a mic,
 * changing seat state, room status, the special-pack popup, the game-center red dot, the voice
 * token and leaving. Each method builds a request object and passes it to
 * ApiRequestCompatHelper.instance.sendRequest together with a callback. Most callbacks get this
 * presenter, so they can reach host and the busy flags. The flags reporting, onlineRequesting and
 * seatRequesting are set just before a send, and while one is set the matching method returns at
 * once. Companion members work without an instance.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse
import android.os.Handler

import app.response.single.ApiCallback
import com.android.billingclient.api.z
import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomNewToken
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.utils.RtcEngineHolder
import clock.ServerClock

class PersonMicPresenter(host: VoiceRoomHost?) {
    @JvmField
    var seatRequesting = false
    @JvmField
    var reporting = false
    @JvmField
    var enterReporting = false
    @JvmField
    var onlineRequesting = false
    var roomInfo: AgoraEventHandler? = null
    @JvmField
    var handler: Handler? = null
    /**
     * Nullable. The red-dot callback returns early when it is null.
     */
    @JvmField
    val host: VoiceRoomHost? = host
    @JvmField
    var started = false
    /**
     * Drops the call if an enter report is already in flight. The flag stays set after the send,
     * because this method clears it only when there is no user.
     */
    fun reportRoomEnter(roomId: Long, finalTicketId: Int, ticketName: String?, type: Int) {
        if (reporting) {
            return
        }
        reporting = true
        val userId = com.caldetia.android.ui.utils.CurrentUserHelper.getCurrentUserId()
        // No request will be sent for a user id of zero or less, so the flag is released here.
        // Without this, every later report would be dropped.
        if (userId <= 0) {
            reporting = false
            return
        }
        // The timestamp comes from ServerClock rather than the device clock, and the same value
        // goes into both the string and the body.
        val serverTime = ServerClock.getInstance().getServerTime()
        // Signature source for the enter-room report, sent hashed and Base64-encoded
        val md5String =
            "${userId}${roomId}${finalTicketId}${type}${serverTime}"
        // The fields are joined with no separator. For example, userId 7, roomId 12, finalTicketId
        // 3, type 1 and serverTime 1000 give "712311000". toByteArray uses UTF-8.
        val bytes = md5String.toByteArray()
        // NO_WRAP keeps the encoded string on one line with no line breaks.
        val base64: String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
        val md5 = z.b(md5String)
        // The body carries the server time next to both derived strings of the same source.
        val body = OnRoomBody(roomId, finalTicketId, type, md5, serverTime, ticketName, base64)
        ApiRequestCompatHelper.instance.sendRequest(OnRoomRequest(body), OnRoomResponseCallback(this))
    }

    /** The room's popup info for the special pack (VoiceRoomPopupRequest); PopupInfoCallback4 shows it. */
    fun requestPopupInfo(roomId: Long, data: PaketSpesialResponse?) {
        ApiRequestCompatHelper.instance.sendRequest(VoiceRoomPopupRequest(roomId), PopupInfoCallback4(this, data))
    }

    fun requestRoomStatus(roomId: Long) {
        // Unlike the mic and seat calls this has no busy guard, so every call sends its own
        // request.
        ApiRequestCompatHelper.instance.sendRequest(PlaceInfoRequest(roomId), PersonRoomMicsCallback(this))
    }

    /**
     * micIndex goes to both the request and UpMicCallback8, so the callback knows which seat was
     * asked for.
     */
    fun requestOnlineState(micIndex: Int, roomId: Long) {
        if (onlineRequesting) {
            return
        }
        onlineRequesting = true
        val request = PersonUpMicRequest(roomId, micIndex)
        ApiRequestCompatHelper.instance.sendRequest(request, UpMicCallback8(this, micIndex))
    }

    fun requestSeatState(reqType: Int, micIndex: Int, roomId: Long) {
        if (seatRequesting) {
            return
        }
        seatRequesting = true
        val request = VoiceStateRequest2(roomId, reqType, micIndex)
        // reqType and micIndex are passed on to MuteCallback along with the presenter.
        ApiRequestCompatHelper.instance.sendRequest(request, MuteCallback(this, reqType, micIndex))
    }

    class GameCenterRedDotRequest(private val roomId: Long) :
        app.response.single.ApiRequest<VoiceRoomGameCenter> {
        override suspend fun getApiService(): HttpResponse<VoiceRoomGameCenter> {
            return ApiClient.apiService.getGameCenterRedDot(roomId).await()
        }
    }

    class GameCenterRedDotResponse(private val presenter: PersonMicPresenter) :
        ApiCallback<VoiceRoomGameCenter>() {
        override fun onFailure() {}
        /**
         * Returns without acting when there is no host, the activity is finishing, or the result
         * or its data is null. Only then does it ask the data whether to show the red dot.
         */
        override fun onResponse(result: HttpResponse<VoiceRoomGameCenter>?) {
            val host = presenter.host ?: return
            if (ActivityUtil.isFinishing(host as PersonVoiceRoomActivity) || result == null) {
                return
            }
            val data = result.data
            if (data == null) {
                // PersonVoiceRoomActivity.topBar stands nowhere: the stand-in screen builds no bottom bar
                return
            }
            data.isShowRedDot(
                object : ResultCallback<Boolean> {
                    // This runs later than onResponse, so the host is checked again in case the
                    // activity began finishing in the meantime.
                    override fun onResult(result: Boolean?) {
                        if (host != null && !ActivityUtil.isFinishing(host as PersonVoiceRoomActivity)) {
                            // PersonVoiceRoomActivity.topBar stands nowhere: the stand-in screen builds no bottom bar
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        if (host != null && !ActivityUtil.isFinishing(host as PersonVoiceRoomActivity)) {
                            // PersonVoiceRoomActivity.topBar stands nowhere: the stand-in screen builds no bottom bar
                        }
                    }
                })
        }

    }

    fun requestGameCenterRedDot(roomId: Long) {
        ApiRequestCompatHelper.instance.sendRequest(
            GameCenterRedDotRequest(roomId),
            GameCenterRedDotResponse(
                this
            )
        )
    }

    companion object {
        @JvmField
        val logger = CaldetiaLog(
            PersonMicPresenter::class.java.simpleName
        )

        @JvmStatic
        fun requestVoiceToken(roomId: Long, anchor: Boolean) {
            // The request runs as a suspending call that awaits the API result for the current
            // user id.
            ApiRequestCompatHelper.instance.sendRequest(object : app.response.single.ApiRequest<VoiceRoomNewToken> {
                override suspend fun getApiService(): HttpResponse<VoiceRoomNewToken> {
                    return ApiClient.apiService
                        .getVoiceToken(roomId, CurrentUserHelper.getCurrentUserId(), anchor).await()
                }
            }, object : ApiCallback<VoiceRoomNewToken>() {
                // Each failure path logs its own code pair: "-4" when the call fails, "-3" for a
                // null result, and the server's status and msg when data is missing.
                override fun onFailure() {
                    LoggerUtils.logGetVoiceTokenError("-4", "-4")
                }

                override fun onResponse(result: HttpResponse<VoiceRoomNewToken>?) {
                    if (result == null) {
                        LoggerUtils.logGetVoiceTokenError("-3", "-3")
                        return
                    }
                    val data = result.data
                    if (data == null) {
                        LoggerUtils.logGetVoiceTokenError(result.status.toString(), result.msg)
                        return
                    }
                    // The role code is 1 for an anchor and 2 otherwise, so anchor = true joins
                    // with 1.
                    RtcEngineHolder.getInstance()
                        .joinVoiceChanel(if (anchor) 1 else 2, data.voiceToken, false)
                }
            })
        }

        @JvmStatic
        fun notifyOutRoom(roomId: Long) {
            // A fire-and-forget leave notice: both callback methods ignore the outcome.
            ApiRequestCompatHelper.instance.sendRequest(object : app.response.single.ApiRequest<EmptyData> {
                override suspend fun getApiService(): HttpResponse<EmptyData> {
                    return ApiClient.apiService.outRoomCallback(roomId).await()
                }
            }, object : ApiCallback<EmptyData>() {
                override fun onFailure() {}
                override fun onResponse(result: HttpResponse<EmptyData>?) {}
            })
        }
    }
}
