package androidx.media3.exoplayer.dash

import android.graphics.Rect
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity

/**
 * The app's merged runnable (R8 placed it in this Media3 package; it is no part of Media3). Kind 1
 * runs after the keyboard opened on the apply screen: the field with focus is brought into view.
 */
class b_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val focused = (target as ApplyPlayerActivity).currentFocus ?: return
        val rect = Rect()
        focused.getDrawingRect(rect)
        focused.requestRectangleOnScreen(rect)
    }
}
