/*
 * Listener for the join-room popup shown over the room list. Both callbacks remove the popup
 * fragment with commitAllowingStateLoss and log a guide-popup click. Dismissal also clears the
 * flash-order showing flag and replays any pending flash-order notification later, while a
 * positive time opens the voice room with a share.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.FlashOrderState

class JoinRoomPopupCallback(
    private val roomListFragment: RoomListFragment,
    private val joinFragment: JoinRoomFragment,
    private val popupInfo: PopupInfo,
) : JoinRoomFragment.OnJoinRoomListener {
    override fun onDismiss(joinRoom: Boolean) {
        roomListFragment.childFragmentManager.beginTransaction()
            .remove(joinFragment).commitAllowingStateLoss()
        FlashOrderState.getInstance().isShowing = false
        // Any stored notification is handed back to the fragment after 10000 ms; with none stored,
        // nothing is scheduled.
        val i = FlashOrderState.getInstance().notification
        i?.let {
            ThreadExecutor.runOnUIDelay(Runnable {
                roomListFragment.handleFlashOrder(it)
            }, 10000L)
        }
        val roomInfo = popupInfo.info?.roomInfo
        // Dismissal is logged with "off" only when the user chose to join and room info exists; a
        // null room id logs as "0".
        if (joinRoom && roomInfo != null) {
            LoggerUtils.logChatRoomGuidePopupClickWithHost(roomInfo.roomId?.toString() ?: "0",
                roomInfo.roomName ?: "", popupInfo.info?.getHostUid().toString(),
                roomInfo.roomType ?: "orders", "room_list", "off")
        }
    }

    override fun onTimeUpdate(time: Long?) {
        // A null or non-positive time skips opening the room, yet the popup is still removed and
        // the "join" click is still logged.
        if (time != null && time > 0L) {
            VoiceRoomHelper.getInstance().startVoiceRoomWithShare(
                roomListFragment.requireContext(), roomListFragment.requireActivity(),
                    roomListFragment.childFragmentManager, time, "room_list", null, roomListFragment)
        }
        roomListFragment.childFragmentManager.beginTransaction()
                .remove(joinFragment)
                .commitAllowingStateLoss()
        val roomInfo = popupInfo.info?.roomInfo
        if (roomInfo != null) {
            LoggerUtils.logChatRoomGuidePopupClickWithHost(
                roomInfo.roomId?.toString() ?: "0",
                roomInfo.roomName ?: "",
                popupInfo.info?.getHostUid().toString(),
                roomInfo.roomType ?: "orders",
                "room_list",
                "join"
            )
        }
    }
}
