/*
 * Runs after a pre-check succeeds when the user taps seat item `position` in a fun voice room, and
 * decides what the tap does. If the item's has flag is set, the tap opens that item's player info.
 * If the user's own seat index is 0 or 1, nothing happens. Otherwise, after a 5-second throttle, a
 * user on a seat above 1 switches seats when the room allows it, anyone else asks refreshMicState
 * for the seat, and then the tap is logged and its time is stored. Errors are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.R
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.body.ChangeUpMicBody
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import clock.ServerClock

/**
 * @Description 上麦之前的一些逻辑判断
 */
class WheatMicCallback(
    private val activity: FunVoiceRoomActivity,
    private val position: Int
) : ResultCallback2<String> {

    override fun onError(e: Throwable?) {}

    override fun onResult(result: String?) {
        // Missing activity state or a negative position ends the call with no effect.
        if (activity.loginRoomData == null || activity.presenter == null || activity.userAdapter == null || position < 0) {
            return
        }
        val presenter = activity.presenter
        val value = activity.userAdapter!!.getItem(position) as VoiceRoomInfo?
        if (value == null || presenter == null) {
            return
        }
        val local = activity.getMySeatIndex()
        if (value.has) {
            activity.showPlayerInfo(value.newVoiceRoomInfo, "wheat_position")
        } else if (local == 0 || local == 1) {
        } else {
            // Restricted rooms sync settings instead of taking the seat, and skip that while a mic
            // request is already pending.
            // roomPermission, isMicRequestPending and micRequestParam stand nowhere on FunVoiceRoomActivity (nor an apply-order request)

            //过于频繁
            if (ServerClock.getInstance().currentTimeMillis() - activity.lastUpMicClickTime < 5 * 1000) {
                // A throttled tap returns before lastUpMicClickTime is updated, so the 5-second
                // window counts from the last accepted tap.
                AppToast.toastHintUnique(ResourceUtil.getString(R.string.timely_up_mic_click_hint))
                return
            }

            if (local > 1) {
                //转麦
                if (activity.loginRoomData.changeMic == true) {
                    // Adapter positions are offset by 2 from seat indexes, so position 1 becomes
                    // seat 3. The same offset is passed to refreshMicState.
                    val body = ChangeUpMicBody(activity.roomId!!, local, position + 2)
                    // isStatusRequesting blocks a second change request while one is in flight. It
                    // is set here and is not cleared in this class.
                    if (!presenter.isStatusRequesting) {
                        presenter.isStatusRequesting = true
                        ApiRequestCompatHelper.sendHttpRequest(
                            ApiRequestCompatHelper.getInstance().scope,
                            Dispatchers.Main,
                            ChangeUpMicRequest2(body),
                            UpMicCallback5(presenter)
                        )
                    }
                }
            } else {
                presenter.refreshMicState(
                    position + 2, false, // pendingInvite stands nowhere on FunVoiceRoomActivity: no invite is pending
                    activity.roomId!!
                )
            }
            // The tap is logged and timed even when no change request went out, because changeMic
            // was not true or a request was already pending.
            LoggerUtils.logChatRoomApplyWheat(activity.roomId!!.toString(), activity.roomName, "for_fun", "boss_position")
            activity.lastUpMicClickTime = ServerClock.getInstance().currentTimeMillis()
        }
    }
}
