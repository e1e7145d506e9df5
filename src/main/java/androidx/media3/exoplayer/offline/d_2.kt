package androidx.media3.exoplayer.offline

import android.os.Handler
import android.util.Log
import android.view.View
import com.caldetia.android.ui.common.ImageFullscreenDisplayFragment
import com.caldetia.android.ui.view.web.BaiShunNativeBridge

/**
 * Kind 1 hides fullscreen image controls, any other kind notifies the bridge fragment.
 */
class d_2(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                target as ImageFullscreenDisplayFragment
                // Hide the controls at once, the rest follows after a short delay.
                target.captionView?.visibility = View.GONE
                target.fullscreenShown = false
                val handler: Handler = target.handler
                // A pending show is cancelled first so it cannot bring the controls back after the
                // hide is queued.
                handler.removeCallbacks(target.showRunnable)
                handler.postDelayed(target.hideRunnable, 300L)
            }
            else -> {
                target as BaiShunNativeBridge
                val mFragment = target.fragment
                // The bridge may have lost its fragment by the time this runs, in which case
                // nothing happens.
                if (mFragment != null) {
                    Log.i("BaiShunNativeBridge", "onDialogDismiss()")
                    mFragment.onReadyCallback?.invoke(mFragment)
                }
            }
        }
    }
}
