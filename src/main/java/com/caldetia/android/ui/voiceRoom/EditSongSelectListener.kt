/*
 * Every click on a row removes the song at that position from the music helper's list.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.Song
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class EditSongSelectListener(private val activity: EditSongActivity) : BaseTypeRecyclerAdapter.OnItemClickListener<Song> {
    override fun onItemClick(view: View, position: Int, data: Song) {
        activity.musicHelper.removeSong(position)
    }
}
