/*
 * Delivers LiveData values to one of two owners chosen by kind. Kind 0 passes a voice play state
 * to a SelfAudioViewHolder, and every other kind treats the value as StartLiveData for a
 * StartLiveFragment. For the fragment, a non-null value whose mode matches its live type starts
 * the video room, reports a start-live statistic and stores the live type for the current user.
 */
package com.caldetia.android.ui.chat.adapter

import com.caldetia.android.data.model.StartLiveData
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.videoRoom.help.VideoRoomHelper
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.i_2

// Observer shared by two owners; kind picks which owner handles the value.
class DispatchingObserver(
    private val owner: Any,
    private val kind: Int,
) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> ((owner as SelfAudioViewHolder).updatePlayState(value as Constant.VoicePlayState))
            else -> {
                val f = owner as StartLiveFragment
                // A null value, or a mode for a different live type, is ignored entirely.
                val data = value as StartLiveData?
                if (data != null && data.startLiveMode == f.liveType) {
                    VideoRoomHelper.getInstance().startVideoRoom(f.requireContext(), f, f.childFragmentManager,
                        data.roomId, "live_button", null, f, data.liveInfo?.stream)
                    val statistic: StatisticUtils = d_2.eventWithTwoParams("LIVE_ROOM_START_LIVE_CLICK",
                        "room_id", data.roomId.toString(), "anchor_id", data.userId.toString())
                    // A missing room name is reported as an empty string.
                    statistic.addParam("room_name", f.preStartLiveData?.liveRoomInfo?.roomName ?: "")
                    // The phone type is reported as cast_screen, and every other type under its
                    // own name.
                    statistic.addParam("live_broadcast", if (f.liveType == "phone") "cast_screen" else f.liveType)
                    // A type of -100 reports liveCategory and anything else reports skill, a null
                    // category included; a null category id is sent as the text "null".
                    e_2.addTwoParamsAndReport(statistic, "category_type", if (f.skillCategory?.type == -100) "liveCategory" else "skill",
                        "category", f.skillCategory?.id.toString())
                    DataStoreUtils.putString(i_2.userKey("LAST_TIME_LIVE_TYPE", CurrentUserHelper.getCurrentUserId()), f.liveType)
                }
            }
        }
    }
}
