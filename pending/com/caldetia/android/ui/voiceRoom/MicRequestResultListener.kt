/*
 * Acts on a mic request result for a seat in a person voice room, re-reading the activity's state
 * rather than the result string. An occupied seat opens the player's info. An empty seat with an
 * up-mic status other than 0 or 1 sends a change-mic or online-state request, throttled through
 * lastMicClickTime.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.base.ResultCallback
import com.caldetia.android.data.body.ChangeUpMicBody
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import clock.ServerClock

class MicRequestResultListener(
    private val activity: PersonVoiceRoomActivity,
    private val position: Int
) : ResultCallback<String> {

    /**
     * Errors are ignored, so a failed result changes nothing on screen.
     */
    override fun onError(error: Throwable?) {
    }

    override fun onResult(result: String?) {
        val activity = activity
        if (activity.loginRoomData == null || activity.presenter == null) {
            return
        }
        val adapter = activity.seatAdapter
        if (adapter == null) {
            return
        }
        val wheatIndex = position
        if (wheatIndex < 0) {
            return
        }
        val item = adapter.getItem(wheatIndex) as VoiceRoomInfo?
        if (item != null && activity.presenter != null) {
            val upMicStatus = activity.getUpMicStatus()
            if (item.has) {
                activity.showPlayerInfo(item.newVoiceRoomInfo, "wheat_position")
            } else if (upMicStatus != 0 && upMicStatus != 1) {
                // Ignore taps that come within 5 seconds of the last mic request
                val now = ServerClock.getInstance().getServerTime()
                // Example: a last request at 10000 and now at 13000 gives 3000, under 5000, so
                // only the toast shows; at 15000 the gap is 5000 and the tap goes through.
                var throttled = now - activity.lastMicClickTime < 5000L
                if (throttled) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(2131956718))
                }
                if (!throttled) {
                    // A status above 1 sends a change-mic request only when the room response
                    // allows changeMic; any other status reaching here is negative and goes to
                    // requestOnlineState instead.
                    if (upMicStatus > 1) {
                        val roomResp = activity.roomResponse
                        val changeMic = roomResp.changeMic
                        if (changeMic != null && changeMic) {
                            val presenter = activity.presenter
                            // The seat number sent is the adapter position plus 2, so position 0
                            // is sent as 2.
                            val body = ChangeUpMicBody(activity.roomId, upMicStatus, wheatIndex + 2)
                            // onlineRequesting is set before sending, so further taps while it is
                            // true send nothing; this code never clears it.
                            if (!presenter.onlineRequesting) {
                                presenter.onlineRequesting = true
                                val request = ChangeUpMicRequest(body)
                                val scope = ApiRequestCompatHelper.instance.scope
                                val callback = UpMicCallback(presenter)
                                ApiRequestCompatHelper.instance.sendHttpRequest(scope, Dispatchers.Main, request, callback)
                            }
                        }
                    } else {
                        activity.presenter.requestOnlineState(wheatIndex + 2, activity.roomId)
                    }
                    LoggerUtils.logWheatPositionClick(activity.roomId.toString(), activity.roomName, "for_person", "boss_position")
                    // The time is stamped only on a non-throttled tap, so repeated throttled taps
                    // do not extend the 5-second window.
                    activity.lastMicClickTime = ServerClock.getInstance().getServerTime()
                }
            }
        }
    }
}
