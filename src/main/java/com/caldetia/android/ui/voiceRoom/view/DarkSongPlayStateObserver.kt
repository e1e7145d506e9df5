/*
 * Keeps a dark-song item's play animation and idle icon in step with the room music play state
 * delivered through LiveData. Each change is applied straight to the view's binding, so the
 * observer keeps no state of its own.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

/**
 * Toggles the animation and the idle icon: IDLE hides the animation and shows the icon, the other
 * three states do the reverse.
 */
class DarkSongPlayStateObserver(private val darkSongView: DarkSongItemView) : Observer<RoomMusicHelper.PlayState?> {

    override fun onChanged(playState: RoomMusicHelper.PlayState?) {
        // A null state falls through to the empty else branch and leaves both views as they were.
        when (playState) {
            RoomMusicHelper.PlayState.IDLE -> {
                // Cancel stops the animation before it is hidden with GONE, which also frees its
                // layout space.
                darkSongView.binding.animationView.cancelAnimation()
                darkSongView.binding.animationView.visibility = View.GONE
                darkSongView.binding.idleIcon.visibility = View.VISIBLE
            }
            RoomMusicHelper.PlayState.PREPARE -> {
                // PREPARE shows the animation held paused, so it only moves once PLAYING arrives.
                darkSongView.binding.animationView.pauseAnimation()
                darkSongView.binding.animationView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // between states.
                darkSongView.binding.idleIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.PLAYING -> {
                darkSongView.binding.animationView.playAnimation()
                darkSongView.binding.animationView.visibility = View.VISIBLE
                darkSongView.binding.idleIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.PAUSE -> {
                darkSongView.binding.animationView.pauseAnimation()
                darkSongView.binding.animationView.visibility = View.VISIBLE
                darkSongView.binding.idleIcon.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
    }
}
