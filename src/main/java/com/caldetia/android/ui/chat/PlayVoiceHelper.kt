/*
 * Plays one voice clip at a time through a single, lazily built ExoPlayer and publishes state
 * through LiveData. play swaps in a new source, reset stops playback and clears the tracking
 * fields, and release2 frees the player only if it was ever built. tag and position record which
 * item is playing, and any running timer is cancelled on each of these calls.
 */
package com.caldetia.android.ui.chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.ExoPlayerUtils
import com.google.android.exoplayer2.ExoPlayer

class PlayVoiceHelper {

    /**
     * The delegate is exposed so release2 can ask isInitialized without building a player;
     * building it throws if the application context is null.
     */
    val playerDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ExoPlayer.Builder(MyApplication.appContext!!).build().apply {
            addListener(PlayVoiceStateListener(this@PlayVoiceHelper))
        }
    }
    private val player by playerDelegate
    val playState = MutableLiveData<Constant.VoicePlayState>()
    val positionData = MutableLiveData<Int>()
    var tag: Any? = null
    var position: Int? = null
    var timer: PlayVoiceTimer? = null

    fun play(url: String?, position: Int?, tag: Any?) {
        // A null or empty url behaves exactly like reset.
        if (url.isNullOrEmpty()) {
            reset()
            return
        }
        player.stop()
        timer?.cancel()
        timer = null
        this.tag = tag
        this.position = position
        player.apply {
            val mediaSource = ExoPlayerUtils.buildMediaSource(Uri.parse(url))
            playWhenReady = true
            seekTo(0, 0)
            setMediaSource(mediaSource)
            // LiveData setValue requires the main thread, so calling play or reset from another
            // thread throws.
            playState.value = Constant.VoicePlayState.LOADING
            prepare()
        }
    }

    fun reset() {
        player.stop()
        timer?.cancel()
        timer = null
        this.tag = null
        this.position = null
        playState.value = Constant.VoicePlayState.DEFAULT
    }

    fun release2() {
        //实体化才close  避免懒加载逻辑
        if (playerDelegate.isInitialized()) {
            player.release()
        }
        timer?.cancel()
        timer = null
    }
}
