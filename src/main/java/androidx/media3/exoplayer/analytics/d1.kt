package androidx.media3.exoplayer.analytics

import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 2
 * is the full-screen moment's pending auto-play: the prepared video plays.
 */
class d1(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as MomentFullScreenActivity
        if (activity.isFinishing) return
        activity.videoPlayer?.onVideoResume()
    }
}
