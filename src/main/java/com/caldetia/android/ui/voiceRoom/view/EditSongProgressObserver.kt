/*
 * Copies playback progress into the edit-song progress bar; a null value resets it to 0.
 */
package com.caldetia.android.ui.voiceRoom.view

import androidx.lifecycle.Observer

class EditSongProgressObserver(private val editSongView: EditSongItemView): Observer<Long?> {

    override fun onChanged(progress: Long?) {
        editSongView.binding.progressBar.progress = progress?.toInt() ?: 0
    }
}
