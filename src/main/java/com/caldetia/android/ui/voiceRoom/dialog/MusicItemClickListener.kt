/*
 * Reacts to a tap on a song in the music dialog by starting or resuming playback through the
 * dialog's music helper, chosen by the song's current play state.
 */
package com.caldetia.android.ui.voiceRoom.dialog

import android.view.View
import com.caldetia.android.data.model.Song
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

class MusicItemClickListener(
    private val dialog: VoiceMusicDialog
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {

    override fun onItemClick(view: View?, pos: Int, data: Any?) {
        val song = data as Song
        // An idle or preparing song plays from the tapped position, and a paused one resumes. Both
        // clear the play-requested flag, and any other state does nothing.
        when (song.playState.value) {
            RoomMusicHelper.PlayState.IDLE, RoomMusicHelper.PlayState.PREPARE -> {
                dialog.isPlayRequested = false
                dialog.musicHelper.playAt(pos)
            }
            RoomMusicHelper.PlayState.PAUSE -> {
                dialog.isPlayRequested = false
                dialog.musicHelper.resume()
            }
            else -> Unit
        }
    }
}
