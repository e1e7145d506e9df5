/*
 * Runs a once-a-second loop that posts the elapsed live time, measured on the server clock, until
 * the view model marks the live ended, and logs timing statistics on selected ticks.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import clock.ServerClock
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.StatisticUtils

import kotlinx.coroutines.delay

internal suspend fun VideoRoomViewModel.updateStartRoomTimeCoroutine(startRoomTime: Long) {
    // Ticks once a second until liveEnded is set; counter keeps growing across ticks.
    while (!isLiveEnded) {
        val serverTime = ServerClock.getInstance().currentTime()
        // A missing start time falls back to 0, so the elapsed value then equals the whole server
        // time.
        val liveStartTime = params.inRoomData?.media?.liveInfo?.startTime ?: 0L
        val liveDurationRes = serverTime - liveStartTime

        liveDuration.postValue(TimeUtil.toTimeStr2(liveDurationRes))
        // Statistics are sent only when the counter is exactly 10, 100 or 1000, recording
        // server-clock and device-clock times against startRoomTime.
        if (counter == 10 || counter == 100 || counter == 1000) {
            val stringifiedRoomId = params.inRoomData?.roomId.toString()
            val startRoomTimeStr = startRoomTime.toString()
            val serverTimeNow = ServerClock.getInstance().currentTime()
            val timeDiff = TimeUtil.toTimeStr2(serverTimeNow - startRoomTime)
            val currentTimeMillis = System.currentTimeMillis().toString()
            StatisticUtils("DEBUG_LIVE_ROOM_TIME_").apply {
                putString("roomId", stringifiedRoomId)
                putString("count", counter.toString())
                putString("debug_time", timeDiff)
                putString("debug_server_clock", serverTimeNow.toString())
                putString("debug_current_time_millis", currentTimeMillis)
                putString("debug_start_time", startRoomTimeStr)
            }.trackAll()

        }
        counter++
        delay(1000)
    }
}
