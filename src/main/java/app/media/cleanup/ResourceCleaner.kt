package app.media.cleanup

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.Collections
import java.util.WeakHashMap

/**
 * The video players that the moment lists created and that are still around: [release] frees the
 * media players of all of them (a list that closes also releases those it handed elsewhere).
 */
object ResourceCleaner {

    private val players: MutableSet<StandardGSYVideoPlayer> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(player: StandardGSYVideoPlayer) {
        synchronized(players) { players.add(player) }
    }

    @JvmStatic
    fun release() {
        val all = synchronized(players) { players.toList().also { players.clear() } }
        all.forEach { it.release() }
    }
}
