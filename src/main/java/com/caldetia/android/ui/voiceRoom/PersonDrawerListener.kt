/*
 * Reacts to the person voice room's side drawer. Opening it refreshes the sidebar room list for
 * the current room and pauses the activity. Closing it resumes the activity and resets the list
 * after a delay.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class PersonDrawerListener(
    private val activity: PersonVoiceRoomActivity
) : DrawerLayout.DrawerListener {
    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        val activity = this.activity
        // A finishing activity skips both the refresh and the pause.
        if (activity.isFinishing) {
            return
        }
        val fragment = activity.sidebarFragment
        if (fragment != null && fragment.isAdded) {
            val roomId = activity.roomId
            val roomListFragment = fragment.roomListFragment
            if (roomListFragment != null) {
                roomListFragment.roomId = roomId
                roomListFragment.viewModel.fetchVoiceRoomFirstPageListV2(roomId)
                roomListFragment.viewModel.fetchVoiceRoomRecommendList(
                    roomListFragment.roomId
                )
            }
        }
        // Pausing happens even when the sidebar fragment is missing or not added.
        activity.setPaused(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        val activity = this.activity
        activity.setPaused(false)

        // The delayed reset rechecks that the activity is alive and the fragment added, since
        // either can change during the wait.
        activity.postDelayed(200L, object : Runnable {
            override fun run() {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                val fragment = activity.sidebarFragment
                if (fragment == null || !fragment.isAdded) {
                    return
                }
                fragment.resetRoomList()
            }
        })
    }
}
