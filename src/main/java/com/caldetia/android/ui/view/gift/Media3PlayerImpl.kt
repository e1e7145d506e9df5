/*
 * Adapts an ExoPlayer to the alpha player's AbsPlayer contract so the player controller can drive
 * Media3 playback. initMediaPlayer builds the ExoPlayer and registers the listener, and it must
 * run before any other playback call because exoPlayer is lateinit. Control calls map onto
 * prepare, play-when-ready, stop and release. The listener turns ExoPlayer events back into
 * AbsPlayer's prepared, completion, first-frame and error callbacks.
 */
package com.caldetia.android.ui.view.gift

import android.content.Context
import android.util.Log
import android.view.Surface

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

import com.caldetia.android.ui.utils.WindowUtil
import com.ss.ugc.android.alpha_player.model.VideoInfo
import com.ss.ugc.android.alpha_player.player.AbsPlayer
import com.ss.ugc.android.alpha_player.player.IMediaPlayer

class Media3PlayerImpl(private val context: Context) : AbsPlayer(context) {
    private lateinit var exoPlayer: ExoPlayer
    private val playerType = "Media3PlayerImpl"
    /**
     * Screen dimensions are reported until onVideoSizeChanged supplies the real video size.
     */
    private var videoWidth = WindowUtil.getScreenWidth()
    private var videoHeight = WindowUtil.getScreenHeight()

    override fun getVideoInfo(): VideoInfo {
        return VideoInfo(videoWidth, videoHeight)
    }

    override fun initMediaPlayer() {
        exoPlayer = ExoPlayer.Builder(context).build()
        exoPlayer.addListener(playerListener)
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    /**
     * With playWhenReady set, playback begins once buffered, and the listener then sees
     * STATE_READY with the flag true and reports prepared.
     */
    override fun prepareAsync() {
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun release() {
        exoPlayer.release()
    }

    override fun reset() {
        exoPlayer.stop()
    }

    /**
     * Besides setting the item, this prepares and starts playback at once, without waiting for
     * prepareAsync or start.
     */
    override fun setDataSource(dataPath: String) {
        val mediaItem = MediaItem.fromUri(dataPath)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun setLooping(looping: Boolean) {}

    override fun getPlayerType(): String {
        return playerType
    }

    override fun setScreenOnWhilePlaying(screenOn: Boolean) {}

    override fun setSurface(surface: Surface) {
        exoPlayer.setVideoSurface(surface)
    }

    override fun start() {
        exoPlayer.playWhenReady = true
    }

    override fun stop() {
        exoPlayer.stop()
    }

    private val playerListener = object : Player.Listener {

        // Last play-when-ready flag; "prepared" is only reported when playback is meant to start.
        var playWhenReady = false

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // This fires on every transition into ready while the flag is true, so rebuffering
                // during playback can report prepared again. A ready state reached while paused
                // reports nothing.
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        getPreparedListener()?.onPrepared()
                    }
                }
                // Idle and buffering states are not forwarded.
                Player.STATE_ENDED -> getCompletionListener()?.onCompletion()
            }

        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoWidth = videoSize.width
            videoHeight = videoSize.height
        }

        override fun onRenderedFirstFrame() {
            getFirstFrameListener()?.onFirstFrame()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this.playWhenReady = playWhenReady
        }

        override fun onPlayerError(error: PlaybackException) {
            // Both numeric codes are 0, and the only detail is the error's stack trace text.
            getErrorListener()?.onError(
                0, 0, "ExoPlayer on error: " + Log.getStackTraceString(error)
            )
        }

    }

}
