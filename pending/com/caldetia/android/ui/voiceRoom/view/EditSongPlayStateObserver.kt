package com.caldetia.android.ui.voiceRoom.view

import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

/**
 * Same mapping as the dark-song observer: PLAY shows the idle icon, PAUSE, CANCEL and COMPLETION
 * show the animation.
 */
class EditSongPlayStateObserver(private val editSongView: EditSongItemView) : Observer<RoomMusicHelper.PlayState?> {

    override fun onChanged(playState: RoomMusicHelper.PlayState?) {
        when (playState) {
            RoomMusicHelper.PlayState.PLAY -> {
                // The animation is stopped before being hidden so it does not keep running while
                // gone.
                editSongView.binding.animation.b()
                editSongView.binding.animation.visibility = View.GONE
                editSongView.binding.playIcon.visibility = View.VISIBLE
            }
            RoomMusicHelper.PlayState.PAUSE -> {
                editSongView.binding.animation.f()
                editSongView.binding.animation.visibility = View.VISIBLE
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.CANCEL -> {
                editSongView.binding.animation.i()
                editSongView.binding.animation.visibility = View.VISIBLE
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            RoomMusicHelper.PlayState.COMPLETION -> {
                editSongView.binding.animation.f()
                editSongView.binding.animation.visibility = View.VISIBLE
                editSongView.binding.playIcon.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
    }
}
