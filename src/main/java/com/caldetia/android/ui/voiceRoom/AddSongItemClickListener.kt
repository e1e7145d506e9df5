/*
 * Toggles a song's selection when its row in the add-song list is tapped. It keeps
 * AddSongActivity's selectedCount, select-all toggle and confirm button in step with the songs'
 * flags, then redraws only that row. Songs already added are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.Song
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

class AddSongItemClickListener(
    val activity: AddSongActivity,
    val songAdapter: SingleTypeRecyclerAdapter<Song>
) : BaseTypeRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val song = item as Song
        if (song.isAdd) {
            return
        }
        val isSelected = song.isSelected
        // The select-all toggle follows whether every selectable song is selected
        if (isSelected) {
            activity.binding.selectAll.isSelected = false
            activity.selectedCount = activity.selectedCount - 1
        } else {
            // For example, with notAddedCount 3 and selectedCount 2, a third selection makes the
            // count 3 and turns select-all on.
            if (++activity.selectedCount == activity.notAddedCount) {
                activity.binding.selectAll.isSelected = true
            }
        }
        // This runs before the song's flag flips, so it sees the new count but the song's old
        // isSelected value.
        activity.updateConfirmButton()
        song.isSelected = !isSelected
        songAdapter.notifyItemChanged(position)
    }
}
