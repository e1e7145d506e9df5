package com.caldetia.android.ui.videoRoom.viewmodel

import clock.ServerClock
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.StatisticUtils

import kotlinx.coroutines.delay

internal suspend fun VideoRoomViewModel.updateStartRoomTimeCoroutine(startRoomTime: Long) {
    // Ticks once a second until liveEnded is set; retryCount keeps growing across ticks.
    while (!liveEnded) {
        val serverTime = ServerClock.getInstance().currentTime()
        // With no start time the base is 0, so the shown duration is the full server clock value.
        val liveStartTime = params.liveRoomData?.media?.liveInfo?.startTime ?: 0L
        val liveDurationRes = serverTime - liveStartTime

        liveDuration.postValue(TimeUtil.toTimeStr2(liveDurationRes))
        // Diagnostics are sent only on the 10th, 100th and 1000th tick, roughly 10 s, 100 s and
        // 1000 s in.
        if (retryCount == 10 || retryCount == 100 || retryCount == 1000) {
            val stringifiedRoomId = params.liveRoomData?.roomId.toString()
            val startRoomTimeStr = startRoomTime.toString()
            val serverTimeNow = ServerClock.getInstance().currentTime()
            // Measured from the startRoomTime argument, not the room's reported start time.
            val timeDiff = TimeUtil.toTimeStr2(serverTimeNow - startRoomTime)
            val currentTimeMillis = System.currentTimeMillis().toString()
            StatisticUtils("DEBUG_LIVE_ROOM_TIME_").apply {
                putString("roomId", stringifiedRoomId)
                putString("count", retryCount.toString())
                putString("debug_time", timeDiff)
                putString("debug_server_clock", serverTimeNow.toString())
                putString("debug_current_time_millis", currentTimeMillis)
                putString("debug_start_time", startRoomTimeStr)
            }.trackAll()

        }
        retryCount++
        delay(1000)
    }
}
