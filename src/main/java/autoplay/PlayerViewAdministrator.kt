package autoplay

import app.media.cleanup.ResourceCleaner
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video players of a moment list, by moment id, and the one that plays: only one plays at a
 * time, and the list pauses, resumes and releases them with its own lifecycle.
 */
class PlayerViewAdministrator {

    /** The players of the rows, by moment id. */
    val players: MutableMap<String?, StandardGSYVideoPlayer> = object : HashMap<String?, StandardGSYVideoPlayer>() {
        override fun put(key: String?, value: StandardGSYVideoPlayer): StandardGSYVideoPlayer? {
            ResourceCleaner.register(value)
            return super.put(key, value)
        }
    }

    /** The player that plays now (or was paused by [pause]). */
    var currentPlayer: StandardGSYVideoPlayer? = null

    /** Plays the moment's video and pauses the one that played before; a moment without player only stops the other. */
    fun play(momentId: String?) {
        val player = players[momentId]
        val current = currentPlayer
        if (current != null && current !== player) {
            current.onVideoPause()
        }
        currentPlayer = player
        player?.startPlayLogic()
    }

    /** The moment became the exposed one. */
    fun select(momentId: String?) = play(momentId)

    /** No moment is exposed: the playing video pauses and none is current. */
    fun reset() {
        currentPlayer?.onVideoPause()
        currentPlayer = null
    }

    fun pause() {
        currentPlayer?.onVideoPause()
    }

    fun resume() {
        currentPlayer?.onVideoResume()
    }

    /** Releases and drops the player of one moment (a recycled row); it stops being current. */
    fun releasePlayer(momentId: String?) {
        val player = players.remove(momentId) ?: return
        if (currentPlayer === player) currentPlayer = null
        player.release()
    }

    /** Releases every player of the list. */
    fun releaseAll() {
        players.values.forEach { it.release() }
        players.clear()
        currentPlayer = null
    }
}
