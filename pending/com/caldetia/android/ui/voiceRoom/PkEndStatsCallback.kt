/*
 * Reacts to a reply from the server for a voice room. Nothing happens unless the screen is still
 * open, the reply exists and its status is 0. It then turns off the top drag view of the more
 * dialog. If the PK start time is set, it records a CHAT_ROOM_PK_END statistic with the room id,
 * room name, current user id and duration. A failed call is ignored.
 */
package com.caldetia.android.ui.voiceRoom

import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import app.response.single.ApiCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.utils.StatisticUtils
import clock.ServerClock

class PkEndStatsCallback(private val controller: FunRoomPresenter?, requestTag: String) :
    ApiCallback<EmptyData>() {

    override fun onResponse(httpResponse: HttpResponse<EmptyData>?) {
        val presenter = controller!!
        val theRoomController = presenter.ref
        // The stored reference is cast to FunVoiceRoomActivity, and ActivityUtil checks that it is
        // not finishing before any UI is touched.
        if (theRoomController != null && !ActivityUtil.isFinishing(theRoomController as FunVoiceRoomActivity?) && httpResponse != null) {
            if (httpResponse.status == 0) {
                val voiceRoomActivity = theRoomController as FunVoiceRoomActivity
                val moreDialog = voiceRoomActivity.moreDialog
                moreDialog?.useTopDragView(false)
                voiceRoomActivity.pkInfoData?.pkInfo?.let { pkInfo ->
                    val startTime = pkInfo.startTime
                    if (startTime != null && startTime > 0) {
                        // Server time is used so the duration is measured on the same clock as the
                        // start time. Long division truncates: a start of 5000 and a now of 95500
                        // give 90 seconds.
                        val durationSeconds = (ServerClock
                            .getInstance()!!
                            .currentTimeMillis() - startTime) / 1000
                        // A missing room id is reported as "0" instead of null.
                        val roomIdText = voiceRoomActivity.roomId?.toString() ?: "0"
                        val currentUserId = CurrentUserHelper.getCurrentUserId()
                        val statistic: StatisticUtils = d_2.eventWithTwoParams(
                            "CHAT_ROOM_PK_END", "room_id", roomIdText,
                            "room_name", voiceRoomActivity.roomName
                        )
                        e_2.addTwoParamsAndReport(
                            statistic, "room_host_id", currentUserId.toString(),
                            "duration", durationSeconds.toString()
                        )
                    }
                }
            }
        }
    }

    override fun onFailure() {}
}
