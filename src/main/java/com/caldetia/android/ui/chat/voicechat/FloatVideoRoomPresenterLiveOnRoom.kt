package com.caldetia.android.ui.chat.voicechat

import clock.ServerClock
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each round sends one report, waits, then starts the next round in a new scope. The loop stops as
 * soon as there is no room data, the floating view is hidden, or any step but the report throws.
 */
suspend fun FloatVideoRoomPresenter.liveOnRoom() {
    try {
        val roomInfo = liveRoomData ?: return
        if (!FloatingVideoRoomView.isVisible) return
        val rid = roomInfo.roomId
        // The type value is 1 for the room host and 0 for anyone else.
        val isHost = if (liveRoomData?.isCurrentUserHost == true) 1 else 0
        // 在线上报，使用「类型」参数。0代表普通用户，1代表房主
        val reqJson = JsonObject()
        reqJson.addProperty("r", rid)
        reqJson.addProperty("s", isHost)
        reqJson.addProperty("t", ServerClock.getInstance().currentTimeMillis())
        val reqBase64 = com.android.billingclient.api.h0_2.g(reqJson.toString())

        val body = LiveOnRoomBody(rid, isHost, reqBase64)
        try {
        ApiService.LiveApiRequests.liveOnRoom2(ApiClient.getApiServiceV2(), liveRoomData?.liveSign, body).await()
        } catch (e: Throwable) {
        }
    } catch (e: Throwable) {
        return
    }

    try {
        // The server-supplied interval is in milliseconds, and 30000 (30 s) is used when it is
        // missing.
        val onlineInterval = liveRoomData?.onlineUpTime ?: 30000L
        kotlinx.coroutines.delay(onlineInterval)
    } catch (e: Throwable) {
        return
    }

    try {
        val loopScope = CoroutineScope(Dispatchers.IO)
        loopScope.launch {
            liveOnRoom()
        }
    } catch (e: Throwable) {
        return
    }
}
