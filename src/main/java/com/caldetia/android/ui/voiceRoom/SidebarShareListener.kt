package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.event.FinishOrderVoiceRoomEvent
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment

/**
 * The sidebar of the order room (VoiceRoomActivity). Each action first closes the drawer; share
 * shares the room, more opens the room's more panel, and close or a change of room leaves the room
 * the way the finish-order event does.
 */
class SidebarShareListener(
    val activity: VoiceRoomActivity
) : VoiceRoomSidebarFragment.SideClickListener {

    private fun closeDrawer() {
        activity.binding.drawerLayout.closeDrawer(activity.binding.flDrawerContentRoot)
    }

    override fun onSetUpClick() {
        closeDrawer()
    }

    override fun onCloseClick() {
        closeDrawer()
        activity.onFinishOrderVoiceRoomEvent(FinishOrderVoiceRoomEvent())
    }

    override fun onMoreClick() {
        closeDrawer()
        activity.onMoreClicked()
    }

    override fun onShareClick() {
        closeDrawer()
        activity.shareRoom()
    }

    override fun onRoomListChanged() {
        activity.onFinishOrderVoiceRoomEvent(FinishOrderVoiceRoomEvent())
    }
}
