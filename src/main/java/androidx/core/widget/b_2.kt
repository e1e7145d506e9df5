package androidx.core.widget

import com.caldetia.android.MainActivity

/**
 * The app's merged runnable (R8 placed it in this AndroidX package; it is no part of AndroidX).
 * Kind 1 sets up the main screen's flash-order float view shortly after start.
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as MainActivity
        if (activity.isFinishing || activity.isDestroyed) return
        activity.initMainFlashFloatView()
    }
}
