/*
 * Handles taps on seats in a fun voice room list. A seat that holds someone opens that player's
 * info. An empty seat asks for microphone permission and hands the seat position to
 * WheatMicCallback. All reads and writes go through the FunVoiceRoomActivity passed in.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import android.widget.AdapterView
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

class MemberItemClickListener2(
    private val activity: FunVoiceRoomActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ClickTracker.trackClick(view)

        androidx.media3.common.s.logWithNumber("RoomMemberAdapter onItemClick  position: ", position, FunVoiceRoomActivity.LOG)

        val activity = activity
        // Nothing happens until the room login data, presenter and seat adapter all exist, and
        // negative positions are dropped.
        if (activity.loginRoomData != null && activity.presenter != null && activity.userAdapter != null && position >= 0) {
            LoggerUtils.logWheatLocationClick(activity.roomId.toString(), activity.roomName, "for_fun")
            val item = activity.userAdapter.getItem(position) as VoiceRoomInfo?
            if (item != null && activity.presenter != null) {
                if (item.has) {
                    activity.showPlayerInfo(item.newVoiceRoomInfo, "wheat_position")
                } else {
                    activity.requestMicPermission(WheatMicCallback(activity, position))
                }
                // A tap on the seat the guide points at also records a guide click event with the
                // room id and name, whether that seat was full or empty.
                if (activity.getGuideSeatIndex() == position) {
                    val valueOf = activity.roomId.toString()
                    val roomName = activity.roomName
                    StatisticUtils("CHAT_ROOM_SEAT_GUIDE_CLICK").apply {
                        putString("room_id", valueOf)
                        putString("room_name", roomName)
                    }.trackAll()
                }
            }
        }
    }
}
