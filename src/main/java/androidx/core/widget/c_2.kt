package androidx.core.widget

import android.graphics.Rect
import com.caldetia.android.ui.userCenter.apply.CompleteProfileActivity

/**
 * The app's merged runnable (R8 placed it in this AndroidX package; it is no part of AndroidX).
 * Kind 2 runs after the keyboard opened on the profile form: the field with focus is brought into
 * view.
 */
class c_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val focused = (target as CompleteProfileActivity).currentFocus ?: return
        val rect = Rect()
        focused.getDrawingRect(rect)
        focused.requestRectangleOnScreen(rect)
    }
}
