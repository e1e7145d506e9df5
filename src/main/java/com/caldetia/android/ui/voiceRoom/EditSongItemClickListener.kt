/*
 * Turns a tap on a song row into a playback command: an idle or preparing song starts playing at
 * the tapped position, a paused song resumes, and any other state is ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.Song
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class EditSongItemClickListener(private val activity: EditSongActivity) : BaseTypeRecyclerAdapter.OnItemClickListener<Song> {
    override fun onItemClick(view: View, position: Int, data: Song) {
        when (data.playState.value) {
            RoomMusicHelper.PlayState.IDLE,
            RoomMusicHelper.PlayState.PREPARE -> activity.musicHelper.playAt(position)
            RoomMusicHelper.PlayState.PAUSE -> activity.musicHelper.resume()
            else -> {}
        }
    }
}
