package androidx.core.widget

import android.graphics.Rect
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity

/**
 * The app's merged runnable (R8 placed it in this AndroidX package; it is no part of AndroidX).
 * Kind 3 runs after the keyboard opened on the profile form: the bottom bar with the save button
 * is brought into view above it.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val bottom = (target as CompleteProfileActivity).findViewById<View>(R.id.bottomLayout) ?: return
        bottom.requestRectangleOnScreen(Rect(0, 0, bottom.width, bottom.height))
    }
}
