/*
 * Reacts to the voice room's side drawer. Opening it refreshes the sidebar's room list for the
 * current room and pauses the activity with setPaused(true). Closing it unpauses the activity and
 * then posts a delayed reset of the sidebar room list, which runs only if the activity and
 * fragment are still alive. Slide and state changes are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment

class VoiceRoomDrawerListener(
    val activity: VoiceRoomActivity
) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        val voiceRoomActivity: VoiceRoomActivity = activity
        if (voiceRoomActivity.isFinishing) {
            return
        }
        // sidebarFragment and roomId are force-unwrapped, so either being null throws here, not
        // just when the fragment is unattached.
        if (voiceRoomActivity.sidebarFragment!!.isAdded) {
            val sidebarFragment: VoiceRoomSidebarFragment = voiceRoomActivity.sidebarFragment!!
            val roomId: Long = voiceRoomActivity.roomId!!
            val roomListFragment = sidebarFragment.roomListFragment
            if (roomListFragment != null) {
                roomListFragment.roomId = roomId
                // Both fetches use the same room id, since the fragment's roomId was set to it on
                // the line above.
                roomListFragment.viewModel.fetchVoiceRoomFirstPageListV2(roomId)
                roomListFragment.viewModel.fetchVoiceRoomRecommendList(roomListFragment.roomId)
            }
        }
        // The activity is paused even when the sidebar fragment is not added.
        voiceRoomActivity.setPaused(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        val voiceRoomActivity = activity
        voiceRoomActivity.setPaused(false)
        voiceRoomActivity.postDelayed(
            200, Runnable {
                // The activity and fragment are rechecked inside the runnable because it runs
                // after a delay, not at close time.
                if (activity.isDestroyed || activity.isFinishing) {
                    return@Runnable
                }
                val voiceRoomSidebarFragment: VoiceRoomSidebarFragment? = activity.sidebarFragment
                if (voiceRoomSidebarFragment != null && voiceRoomSidebarFragment.isAdded) {
                    activity.sidebarFragment!!.resetRoomList()
                }
            })
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
