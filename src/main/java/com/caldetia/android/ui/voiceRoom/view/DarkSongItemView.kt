/*
 * Row view for a dark song list that shows a song's details and follows its playback through the
 * song's playState and playPosition LiveData. update drops the observers on the previously bound
 * song, rebinds the texts and progress maximum, then observes the new song. Detaching removes the
 * observers, and reattaching registers them again for the remembered song. The hosting Context is
 * used as the LifecycleOwner.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.ItemSongDarkBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper

class DarkSongItemView : FrameLayout, RecyclerViewItem<Song, Any?> {
    internal val binding: ItemSongDarkBinding
    private var song: Song? = null
    /**
     * One observer instance is kept per view, created lazily without locking, so removeObserver
     * unregisters exactly the objects that were passed to observe.
     */
    private val playStateObserver: Observer<RoomMusicHelper.PlayState?> by lazy(LazyThreadSafetyMode.NONE) {
        DarkSongPlayStateObserver(this)
    }
    private val positionObserver: Observer<Long?> by lazy(LazyThreadSafetyMode.NONE) {
        DarkSongProgressObserver(this)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ItemSongDarkBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun addObserver(song: Song) {
        this.song = song
        // The cast throws ClassCastException if the view was created with a context that is not a
        // LifecycleOwner.
        song.playState.observe(context as LifecycleOwner, playStateObserver)
        song.playPosition.observe(context as LifecycleOwner, positionObserver)
    }

    private fun removeObserver() {
        song?.let {
            it.playState.removeObserver(playStateObserver)
            it.playPosition.removeObserver(positionObserver)
        }
    }

    // Re-attach the observers of the bound song when the view comes back on screen
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (song != null) {
            // Removing first keeps a single registration per LiveData even if the song was still
            // being observed.
            removeObserver()
            addObserver(song!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserver()
    }

    override fun update(data: Song, position: Int, additional: Any?) {
        // This must run before addObserver replaces the stored song, because removeObserver acts
        // on whatever song is currently stored.
        removeObserver()
        binding.songName.text = data.name
        binding.singerName.text = data.singer
        binding.songIndex.text = (position + 1).toString()
        binding.songDuration.text = data.durationStr


        // The maximum is reset from each bound song's duration, so a reused row does not keep the
        // previous song's range.
        val max = data.duration.toInt()
        binding.songProgress.max = max

        addObserver(data)
    }
}
