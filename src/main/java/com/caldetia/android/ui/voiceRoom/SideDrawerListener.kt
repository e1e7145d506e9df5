/*
 * Ties the room-list side drawer to FunVoiceRoomActivity. Opening it points the sidebar's room
 * list at the current room, fetches the first page and pauses the activity. Closing it unpauses at
 * once and, 200 ms later, resets the list if the activity is still alive and the sidebar fragment
 * is added.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class SideDrawerListener(val activity: FunVoiceRoomActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        if (activity.isFinishing) return
        val sidebarFragment = activity.sidebarFragment
        if (sidebarFragment != null && sidebarFragment.isAdded) {
            val roomId = activity.roomId
            val listFragment = sidebarFragment.roomListFragment
            if (listFragment != null) {
                listFragment.roomId = roomId
                // The room id is set on the fragment before loading rooms for it; the view model's
                // fetches take the id.
                listFragment.viewModel.fetchVoiceRoomFirstPageListV2(listFragment.roomId)
            }
        }
        activity.setPaused(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.setPaused(false)
        activity.runDelayed(200L, Runnable {
            // Rechecks state because the activity may be finished or destroyed during the 200 ms
            // wait.
            if (activity.isDestroyed || activity.isFinishing) return@Runnable
            val sidebarFragment = activity.sidebarFragment
            if (sidebarFragment != null && sidebarFragment.isAdded) {
                sidebarFragment.resetRoomList()
            }
        })
    }

    override fun onDrawerStateChanged(newState: Int) {

    }
}
