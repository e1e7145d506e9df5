package androidx.core.app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.ui.common.ImageFullscreenDisplayFragment

/**
 * The app's merged runnable (R8 placed it in this AndroidX package; it is no part of AndroidX).
 * Kind 2 is the fullscreen image page's delayed show: the action bar and the caption come back.
 */
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val fragment = target as ImageFullscreenDisplayFragment
        (fragment.activity as? AppCompatActivity)?.supportActionBar?.show()
        fragment.captionView?.visibility = View.VISIBLE
    }
}
