/*
 * Sends two leave requests for the room in liveRoomData, in order: a liveOnRoom2 report with "s"
 * set to 2, then liveOutRoomCallback2. Between them it logs how long the user stayed, in whole
 * seconds. Any throwable ends the function quietly and is not rethrown, so the callback goes out
 * only after the report succeeds.
 */
package com.caldetia.android.ui.chat.voicechat

import clock.ServerClock
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.data.model.VideoRoomStatisticInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.google.gson.JsonObject

suspend fun FloatVideoRoomPresenter.exitRoom() {
    var roomId: Long? = null
    try {
        // With no room data, nothing is sent or logged.
        val roomInfo = liveRoomData ?: return
        val rid = roomInfo.roomId
        roomId = rid
        val reqJson = JsonObject()
        reqJson.addProperty("r", rid)
        reqJson.addProperty("s", 2)
        reqJson.addProperty("t", ServerClock.getInstance().currentTimeMillis())
        val reqBase64 = com.android.billingclient.api.h0_2.g(reqJson.toString())

        liveRoomData?.let { data ->
            val duration = ServerClock.getInstance().currentTimeMillis() - data.loginRoomTimeLong
            // Example: joined at 1,000,000 ms and now 1,065,500 ms gives 65,500 ms, logged as
            // "65". A zero or negative gap skips the log.
            if (duration > 0) {
                val logInfo = VideoRoomStatisticInfo(
                    roomId = data.roomId,
                    roomName = data.property?.roomName,
                    anchorId = data.media?.anchorInfo?.anchorId
                )
                LoggerUtils.logLiveRoomLeave(logInfo, (duration / 1000).toString())
            }
        }

        val body1 = LiveOnRoomBody(rid, 2, reqBase64)
        ApiService.LiveApiRequests.liveOnRoom2(ApiClient.getApiServiceV2(), liveRoomData?.liveSign, body1).await()
    } catch (e: Throwable) {
        // Returning here also skips the callback.
        return
    }

    try {
        // The room id is captured inside the first block because liveRoomData is read again here
        // and may have changed by then.
        val body2 = LiveOutRoomCallbackBody(roomId, liveRoomData?.liveSign)
        ApiService.LiveApiRequests.liveOutRoomCallback2(ApiClient.getApiServiceV2(), liveRoomData?.liveSign, body2).await()
    } catch (e: Throwable) {
        return
    }
}
