/*
 * Adapts the system MediaPlayer to the alpha player's AbsPlayer. Each control call goes straight
 * to one MediaPlayer, and that player's callbacks are passed on to the listeners AbsPlayer holds.
 * The video size starts at the screen size and is replaced by the first positive size the player
 * reports; getVideoInfo reads it. Any call before initMediaPlayer throws, since mediaPlayer is
 * lateinit.
 */
package com.caldetia.android.ui.view.gift

import android.content.Context
import android.media.MediaPlayer
import android.view.Surface
import com.caldetia.android.ui.utils.WindowUtil
import com.ss.ugc.android.alpha_player.model.VideoInfo
import com.ss.ugc.android.alpha_player.player.AbsPlayer

/**
 * The gift video player on the system's MediaPlayer, for devices where the Media3 player is not
 * chosen. initMediaPlayer must run before any other call.
 */
class LegacyPlayerImpl(context: Context) : AbsPlayer(context) {

    private lateinit var mediaPlayer: MediaPlayer
    private val playerType = "LegacyPlayerImpl"

    /**
     * Screen size stands in until the video reports its own size.
     */
    private var videoWidth = WindowUtil.getScreenWidth()
    private var videoHeight = WindowUtil.getScreenHeight()

    override fun getVideoInfo(): VideoInfo = VideoInfo(videoWidth, videoHeight)

    override fun initMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { preparedListener?.onPrepared() }
            setOnCompletionListener { completionListener?.onCompletion() }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener after it.
            setOnErrorListener { _, what, extra ->
                errorListener?.onError(what, extra, "MediaPlayer on error: what=$what extra=$extra")
                true
            }
            // A size of zero, which MediaPlayer reports while the size is not yet known, is
            // skipped so the earlier size stays.
            setOnVideoSizeChangedListener { _, width, height ->
                if (width > 0 && height > 0) {
                    // The qualifier is needed because inside apply a bare videoWidth would name
                    // MediaPlayer's own read-only video size.
                    this@LegacyPlayerImpl.videoWidth = width
                    this@LegacyPlayerImpl.videoHeight = height
                }
            }
            setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    firstFrameListener?.onFirstFrame()
                }
                // Returning false leaves every info event unhandled; only the rendering-start
                // event reaches a listener.
                false
            }
        }
    }

    override fun setSurface(surface: Surface) {
        mediaPlayer.setSurface(surface)
    }

    override fun setDataSource(dataPath: String) {
        // The reset returns the player to its idle state, the only state that accepts a new data
        // source, so a used player can load another video.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(dataPath)
    }

    override fun prepareAsync() {
        mediaPlayer.prepareAsync()
    }

    override fun start() {
        mediaPlayer.start()
    }

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun stop() {
        mediaPlayer.stop()
    }

    override fun reset() {
        mediaPlayer.reset()
    }

    override fun release() {
        mediaPlayer.release()
    }

    override fun setLooping(looping: Boolean) {
        mediaPlayer.isLooping = looping
    }

    override fun setScreenOnWhilePlaying(screenOn: Boolean) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn)
    }

    override fun getPlayerType(): String = playerType
}
