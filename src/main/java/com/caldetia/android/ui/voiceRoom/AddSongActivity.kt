/*
 * Lets the user pick local MP3 tracks from the device's MediaStore audio library and adds the
 * picked ones to the shared RoomMusicHelper playlist. On create, the screen sets up a vertical
 * list backed by a lazily built adapter, then loads songs on the IO dispatcher behind a loading
 * dialog and shows either the list or an empty layout. Each loaded song is flagged isAdd when its
 * media id is already in the helper's songsById map. Confirming passes the adapter items marked
 * isSelected to the helper, notifies it and closes the screen. The screen also closes when the
 * helper's releasedLive emits true.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.ActivityAddSongBinding
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.AddSongItemView
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ClickTracker

class AddSongActivity : BaseActivity() {

    lateinit var binding: ActivityAddSongBinding
    /**
     * Shared helper instance: its songsById map is read while loading, and addSongs is called on
     * confirm.
     */
    val musicHelper = RoomMusicHelper.getInstance()

    /**
     * Read by updateConfirmButton and the ivConfirm listener; both treat zero as nothing selected.
     */
    var selectedCount = 0
    var notAddedCount = 0
    var songs: List<Song>? = null

    /**
     * Built on first access with no synchronization, so it relies on getAdapter being called from
     * the main thread, as every shown call is.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        SingleTypeRecyclerAdapter<Song>(this, AddSongItemView::class.java).apply {
            setOnItemClickListener(AddSongItemClickListener(this@AddSongActivity, this))
        }
    }

    fun getAdapter(): SingleTypeRecyclerAdapter<Song> {
        return adapterLazy.value
    }

    fun updateConfirmButton() {
        binding.tvConfirm.apply {
            // For example, a count of 0 gives a disabled button at half opacity, and 3 gives an
            // enabled button at full opacity.
            isEnabled = selectedCount > 0
            alpha = if (selectedCount > 0) 1.0f else 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityAddSongBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        binding.apply {
            playableSongsList.layoutManager = LinearLayoutManager(
                this@AddSongActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            playableSongsList.adapter = getAdapter()
            
            ivConfirm.setOnClickListener {
                if (selectedCount > 0) onConfirmClick(this@AddSongActivity, it)
            }
            
            // Unlike ivConfirm, this listener does not check selectedCount and relies on the
            // isEnabled state set by updateConfirmButton.
            tvConfirm.setOnClickListener { onConfirmClick(this@AddSongActivity, it) }
            
            toolbar.setNavigationOnClickListener { finish() }
        }

        lifecycleScope.launch {
            showDialogLoading()
            songs = withContext(Dispatchers.IO) {
                loadAllSongs()
            }.also { songs ->
                // Songs not yet in the room's playlist can still be selected
                songs.forEach { song -> if (!song.isAdd) notAddedCount++ }
            }
            hideDialogLoading()

            // loadAllSongs never returns null, so this branch is taken when the cursor was null or
            // no row passed the filters.
            if (songs.isNullOrEmpty()) {
                updateEmptyState(true)
            } else {
                updateEmptyState(false)
                getAdapter().addData(songs)
            }
        }

        // Observed with this activity as lifecycle owner, so updates stop after it is destroyed; a
        // false value is ignored.
        musicHelper.releasedLive.observe(this) { success ->
            if (success) finish()
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.listGroup.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun loadAllSongs(): MutableList<Song> {
        val list = ArrayList<Song>()
        // A null projection requests every column, and rows are sorted by TITLE_KEY; a null cursor
        // yields an empty list.
        val cursor = MyApplication.appContext!!.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Audio.Media.TITLE_KEY
        ) ?: return list

        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws when a column is missing, so a failing row is logged
            // and skipped while the loop goes on.
            try {
                val song = Song(
                    0L,
                    mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                    name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                    singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                    duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                    albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                )
                // Only MP3 files with a valid duration and media id are listed
                if (song.path?.endsWith(".mp3") == true || song.path?.endsWith(".MP3") == true) {
                    // For example, an .mp3 row with duration 0 or an _ID of 0 is dropped.
                    if (song.duration > 0 && song.mediaId > 0) {
                        list.add(song)
                        // The flag is set on the same object already in the list, so the list sees
                        // the change.
                        song.isAdd = musicHelper.songsById.containsKey(song.mediaId)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cursor.close()
        return list
    }

    companion object {
        const val INITIAL_COUNT = 0

        /**
         * Takes the activity explicitly so it can reach its helper and adapter.
         */
        fun onConfirmClick(thiz: AddSongActivity, v: View) {
            ClickTracker.trackClick(v)
            val helper = thiz.musicHelper
            // An empty selection still reaches addSongs and onMusicSongListChanged.
            val selectedSongs = thiz.getAdapter().datas
                .filter { it.isSelected }
            
            helper.addSongs(selectedSongs)
            
            // Called after addSongs, so the notification follows the playlist update.
            helper.onMusicSongListChanged()
            AppToast.showResource(R.string.done)
            thiz.finish()
        }
    }
}
