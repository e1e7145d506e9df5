package androidx.media3.ui

import android.view.View
import com.caldetia.android.MainActivity

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 1
 * hides the main screen's sleep-mode tip again.
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        (target as MainActivity).mViewBinding.llSleepMode.visibility = View.GONE
    }
}
