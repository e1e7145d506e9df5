/*
 * Copies playback progress into the dark-song progress bar; a null value shows as 0.
 */
package com.caldetia.android.ui.voiceRoom.view

import androidx.lifecycle.Observer

class DarkSongProgressObserver(private val darkSongView: DarkSongItemView): Observer<Long?> {

    override fun onChanged(progress: Long?) {
        darkSongView.binding.songProgress.progress = progress?.toInt() ?: 0
    }
}
