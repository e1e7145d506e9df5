/*
 * Row view for a recycler list of songs. update fills the song's text fields and progress bar
 * maximum, routes cover taps to the adapter's click listener, then moves its two LiveData
 * observers from the previously bound song to the new one. Observers are also re-attached on
 * window attach and removed on detach. The same two observer instances serve every song, so they
 * must be removed from the old song before song is replaced. context is cast to LifecycleOwner, so
 * the view needs a lifecycle-owning context such as an activity.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.ItemSongLightBinding
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper


class EditSongItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RecyclerViewItem<Song, BaseTypeRecyclerAdapter.OnItemClickListener<Song>> {

    /**
     * Created on the first addObserver call; NONE skips locking, which fits LiveData's
     * main-thread-only observe and removeObserver calls.
     */
    private val playStateObserver: Observer<RoomMusicHelper.PlayState?> by lazy(LazyThreadSafetyMode.NONE) {
        EditSongPlayStateObserver(this)
    }

    private val positionObserver: Observer<Long?> by lazy(LazyThreadSafetyMode.NONE) {
        EditSongProgressObserver(
            this
        )
    }

    private var song: Song? = null

    internal val binding = ItemSongLightBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.imgSelector.visibility = View.GONE
    }

    /**
     * Stores the song before registering, so a later removeObserver detaches from exactly this
     * song.
     */
    private fun addObserver(it: Song) {
        song = it
        song?.let {
            it.playState.observe(context as LifecycleOwner, playStateObserver)

            it.playPosition.observe(context as LifecycleOwner, positionObserver)
        }

    }

    private fun removeObserver() {
        song?.let {
            it.playState.removeObserver(playStateObserver)

            it.playPosition.removeObserver(positionObserver)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes updates when a row returns to the window; a row that was never updated has no
        // song and registers nothing.
        song?.let { addObserver(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObserver()
    }

    override fun update(data: Song, position: Int, additional: BaseTypeRecyclerAdapter.OnItemClickListener<Song>) {
        // Detaches from the previously bound song so a recycled row stops receiving that song's
        // updates.
        removeObserver()
        binding.apply {


            artistText.text = data.name
            extraText.text = data.singer
            durationText.text = (position + 1).toString()
            titleText.text = data.durationStr
            // toInt truncates the Long duration.
            progressBar.max = data.duration.toInt()




            coverImage.setOnClickListener {
                additional.onItemClick(binding.rootLayout, position, data)
            }

            addObserver(data)
        }


    }
}
