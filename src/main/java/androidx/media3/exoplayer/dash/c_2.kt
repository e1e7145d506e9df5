package androidx.media3.exoplayer.dash

import com.caldetia.android.ui.appMaintain.AppMaintainActivity

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 1
 * starts the maintenance screen's loop that keeps removing the app's floating windows.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        (target as AppMaintainActivity).handler.sendEmptyMessage(1)
    }
}
