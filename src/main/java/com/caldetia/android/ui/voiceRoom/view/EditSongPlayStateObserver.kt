/*
 * Drives an edit-song item's animation and play icon from the room music play state observed
 * through LiveData, writing each change directly to the item's binding without keeping any state.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

/**
 * Same mapping as the dark-song observer: IDLE shows the idle icon, PREPARE, PLAYING and PAUSE
 * show the animation.
 */
class EditSongPlayStateObserver(private val editSongView: EditSongItemView) : Observer<RoomMusicHelper.PlayState?> {

    override fun onChanged(playState: RoomMusicHelper.PlayState?) {
        // A null state reaches the empty else branch, so the previous visibility stays.
        when (playState) {
            RoomMusicHelper.PlayState.IDLE -> {
                // The animation is cancelled, not just paused, before it is hidden with GONE.
                editSongView.binding.animation.cancelAnimation()
                editSongView.binding.animation.visibility = View.GONE
                editSongView.binding.playIcon.visibility = View.VISIBLE
            }
            RoomMusicHelper.PlayState.PREPARE -> {
                // While preparing, the animation is visible but held paused until PLAYING starts
                // it.
                editSongView.binding.animation.pauseAnimation()
                editSongView.binding.animation.visibility = View.VISIBLE
                // INVISIBLE keeps the play icon's space reserved, so swapping states does not move
                // the layout.
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.PLAYING -> {
                editSongView.binding.animation.playAnimation()
                editSongView.binding.animation.visibility = View.VISIBLE
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.PAUSE -> {
                editSongView.binding.animation.pauseAnimation()
                editSongView.binding.animation.visibility = View.VISIBLE
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
    }
}
