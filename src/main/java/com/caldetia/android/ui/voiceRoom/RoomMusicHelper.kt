/*
 * Keeps one shared playlist of local song files for a voice room and plays it through the RTC
 * engine's audio mixing. A lazily created instance holds the song list, a mediaId index, and
 * LiveData for the position, playlist, overall play state and progress, and it persists the
 * position under "play_position". Playback runs from playAt or playNext through updatePlayState
 * into startPlayback, which calls startAudioMixing directly or defers it through a main-looper
 * Handler when starts come within 600 ms. removeSong and addSongs shift the position so it keeps
 * pointing at the same song, and release tears down the engine listener, handler and lists.
 */
package com.caldetia.android.ui.voiceRoom

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.R
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.data.model.Song
import com.caldetia.android.ui.userCenter.backpack.ForwardingListener
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.RtcEngineHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most methods write LiveData through value, so they must run on the main thread.
 */
class RoomMusicHelper {
    var volume: Float = DataStoreUtils.getFloat("volume", 0.5f)
    var handler: Handler? = null
    /**
     * Shared by schedulePositionSave, so that repeated calls collapse into one pending write.
     */
    val saveRunnable = Runnable { savePosition() }
    enum class PlayState {
        IDLE, PREPARE, PLAYING, PAUSE
    }
    enum class PlayMode {
        ORDER, SINGLE
    }
    val songs = ArrayList<Song>()
    /**
     * Time in milliseconds of the last startAudioMixing call, used for the 600 ms throttle.
     */
    private var lastPlayTime = 0L
    @Volatile
    var songsById = ArrayMap<Long, Song>()
    /**
     * Index into songs, where -1 means no selection. It is restored from storage at construction.
     */
    val position = MutableLiveData(DataStoreUtils.getInt("play_position", -1))
    val positionLive = position
    val playList = MutableLiveData<List<Song>>()
    val playListLive = playList
    val playState = MutableLiveData(PlayState.IDLE)
    /**
     * A stored 1 selects SINGLE, and any other value selects ORDER.
     */
    var playMode: PlayMode =
        if (DataStoreUtils.getInt("play_mode") == 1) PlayMode.SINGLE else PlayMode.ORDER
    val progress = MutableLiveData(0)
    val released = MutableLiveData(false)
    val releasedLive = released

    companion object {
        @Volatile
        private var INSTANCE: RoomMusicHelper? = null
        @JvmStatic
        fun getInstance(): RoomMusicHelper {
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = RoomMusicHelper()
                }
            }
            return INSTANCE!!
        }

        @JvmStatic
        fun release() {
            // Does nothing when no instance exists. The next getInstance builds a fresh helper,
            // which registers a new ForwardingListener and Handler.
            INSTANCE?.apply {
                released.value = true
                RtcEngineHolder.get().engine?.stopAudioMixing()
                RtcEngineHolder.get().listener = null
                handler?.let {
                    it.removeCallbacksAndMessages(null)
                    handler = null
                }
                playState.value = PlayState.IDLE
                songs.clear()
                songsById.clear()
                playList.value = songs
                INSTANCE = null
            }
        }
    }

    init {
        // Routes engine callbacks to this helper.
        RtcEngineHolder.get().listener = ForwardingListener(this)
        val looper = Looper.getMainLooper()
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // deferred start of a song, carrying its file path
                    1 -> {
                        // The path comes from startPlayback's deferred message.
                        val data = msg?.obj as? String ?: ""
                        RtcEngineHolder.get().engine?.startAudioMixing(data, false, 1, 0)
                        lastPlayTime = System.currentTimeMillis()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Progress resets on IDLE even when no song is current. The per-song state changes only for
     * the song at position, so -1 or an out-of-range index touches no song.
     */
    fun updatePlayState(state: PlayState) {
        if (state == PlayState.IDLE) {
            progress.value = 0
        }
        songs.getOrNull(position.value!!)?.apply {
            playState.value = state
            if (state == PlayState.IDLE) {
                playPosition.value = 0L
            }
        }
    }

    fun loadPlayList() {
        // Loads only into an empty list, so repeated calls don't duplicate entries.
        if (songs.isEmpty()) {
            MainScope().launch {
                withContext(Dispatchers.IO) { AppDatabase.getInstance().songDao.loadAll() }.let {
                    for (song in it) {
                        if (songsById.containsKey(song.mediaId)) continue
                        songs.add(song)
                        songsById.put(song.mediaId, song)
                    }
                    // Marks the restored song PREPARE, without starting playback.
                    songs.getOrNull(position.value ?: -1)?.playState?.value = PlayState.PREPARE
                    playList.value = songs
                }
            }
        }
    }

    fun playAt(i: Int) {
        if (songs.isEmpty()) {
            return
        }
        // Resets the outgoing song to IDLE before the position moves.
        if (positionLive.value != i) {
            updatePlayState(PlayState.IDLE)
        }
        // Out-of-range targets fall back to the first song. For example, with 3 songs, both -1 and
        // 5 play index 0.
        if (i in 0..songs.size - 1) {
            position.value = i
        } else {
            position.value = 0
        }

        savePosition()
        // The global state is set before the per-song state.
        playState.value = PlayState.PLAYING
        updatePlayState(PlayState.PLAYING)

        startPlayback()
    }

    private fun startPlayback() {
        val filePath = songs.getOrNull(position.value ?: -1)?.path ?: ""
        if (File(filePath).exists()) {

            // starts closer than 600 ms to the previous one are deferred through the handler
            val currentTime = System.currentTimeMillis()
            // Example: a start at t=1000 sets lastPlayTime; a second start at t=1300 is 300 ms
            // later, so any pending start is dropped and this path is posted 600 ms later. Only
            // the latest request survives, and the handler updates lastPlayTime when it plays.
            if (currentTime - lastPlayTime < 600L) {
                handler?.removeMessages(1)
                handler?.let {
                    it.sendMessageDelayed(
                        Message.obtain(
                            it,
                            1,
                            filePath
                        ), 600L
                    )
                }
                return
            }
            RtcEngineHolder.get().engine?.startAudioMixing(filePath, false, 1, 0)
            lastPlayTime = System.currentTimeMillis()
        } else {
            // The removal goes through removeSong, which restarts at the shifted position when the
            // state is PLAYING. Several missing files in a row are therefore skipped one after
            // another.
            AppToast.showResource(R.string.sing_error)
            removeSong(position.value ?: -1)
        }
    }

    fun playNext() {
        // Does nothing with 0 or 1 songs. playMode is not consulted here.
        if (songs.size <= 1) return
        updatePlayState(PlayState.IDLE)
        val i = position.value ?: -1
        // Example with 3 songs: position 1 goes to 2, position 2 wraps to 0, and -1 goes to 0.
        position.value =
            if (i in 0..songs.size - 2)
                i + 1
            else 0
        savePosition()
        playState.value = PlayState.PLAYING
        updatePlayState(PlayState.PLAYING)

        startPlayback()
    }

    fun removeSong(i: Int) {
        if (i in songs.indices) {
            val song = songs.removeAt(i)
            songsById.remove(song.mediaId)
            // The database delete runs on IO without being awaited.
            MainScope().launch(context = Dispatchers.IO) {
                val db = AppDatabase.getInstance()
                db.songDao.deleteSong(song)
            }
            song.playState.value = PlayState.IDLE
            song.playPosition.value = 0
            // Removing an earlier song shifts the position down to follow the current one. For
            // example, position 3 becomes 2 after index 1 is removed. Removing a later song leaves
            // the position as it is.
            if (position.value == null || position.value != i) {
                if (i < position.value!!) {
                    position.value = position.value?.minus(1)
                    savePosition()
                }
            } else {
                // The removed song was current, so the next song slides into its index. Removing
                // the last one wraps to 0, so with 3 songs and position 2, removing index 2 leaves
                // position 0.
                if (i >= songs.size) {
                    position.value = 0
                }
                songs.getOrNull(position.value ?: -1)?.playState?.value = PlayState.PREPARE
                when (playState.value) {
                    // Stops mixing and cancels any deferred start, then restarts at the new
                    // position. playAt returns early if the list is now empty.
                    PlayState.PLAYING -> {
                        RtcEngineHolder.get().engine?.stopAudioMixing()
                        handler?.removeMessages(1)
                        playState.value = PlayState.IDLE
                        playSavedPosition()
                    }
                    // A paused removal stops the mix without starting the next song.
                    PlayState.PAUSE -> {
                        RtcEngineHolder.get().engine?.stopAudioMixing()
                        handler?.removeMessages(1)
                        playState.value = PlayState.IDLE
                    }
                    else -> {
                    }
                }
            }
            playList.value = songs
        }
    }

    /**
     * Writes immediately, storing -1 when position is null.
     */
    fun savePosition() {
        DataStoreUtils.putInt("play_position", position.value ?: -1)
    }

    /**
     * Debounces writes: each call cancels the pending save and schedules a new one 500 ms later.
     * It recreates the handler if release has cleared it.
     */
    fun schedulePositionSave() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        } else {
            handler?.removeCallbacks(saveRunnable)
        }
        handler?.postDelayed(saveRunnable, 500L)
    }

    fun playSavedPosition() {
        playAt(position.value ?: -1)
    }

    /**
     * Resumes the engine's existing mix only when the position is valid. It doesn't check the
     * file.
     */
    fun resume() {
        val i = position.value ?: -1
        if (songs.isNotEmpty() && i in songs.indices) {
            playState.value = PlayState.PLAYING
            updatePlayState(PlayState.PLAYING)
            RtcEngineHolder.get().engine?.resumeAudioMixing()
        }
    }

    /**
     * The new songs go to the front. The position shifts by the list size, so position 2 with 3
     * added becomes 5 and still points at the same song, while -1 stays -1.
     */
    fun addSongs(list: List<Song>) {
        MainScope().launch {
            if(songs.isEmpty()) {
                songs.addAll(list)
            } else {
                songs.addAll(0, list)
            }
            for (song in list) {
                songsById.put(song.mediaId, song)
            }
            if (position.value != -1) {
                position.value = position.value?.let { it + list.size }
                savePosition()
            }
            // Inserts the list reversed. Reversing the returned ids restores list order, so each
            // song receives the row id of its own insert.
            val ids = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().songDao.insertSongs(list.asReversed())
            }
            val reversedIds = ids.asReversed()
            list.forEachIndexed { index, song ->
                song.id = reversedIds[index]
            }
        }
    }

    /** Posts the song list to its observers once the pending list changes (addSongs) are applied. */
    fun onMusicSongListChanged() {
        // The launch puts the setValue call on the main thread even when this is called from
        // another thread.
        MainScope().launch { playList.value = songs }
    }
}
