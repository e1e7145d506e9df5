package com.caldetia.android.utils.animation

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.min

/**
 * Translates the view to follow animating deferred insets (such as the keyboard) minus the
 * persistent insets, so layout does not need to rerun each frame. The two type masks must not
 * share any bit, or the constructor throws.
 */
class TranslateDeferringInsetsAnimationCallback(
    view: SmartRefreshLayout,
    @WindowInsetsCompat.Type.InsetsType val persistentInsetTypes: Int,
    @WindowInsetsCompat.Type.InsetsType val deferredInsetTypes: Int,
    val onEndCallback: (() -> Unit)? = null
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    /**
     * Added to the vertical offset before clamping, so a positive value reduces how far the view
     * moves up.
     */
    var extraOffset = 0

    init {
        require((persistentInsetTypes and deferredInsetTypes) == 0) {
            ("persistentInsetTypes and deferredInsetTypes can not contain any of " +
                    " same WindowInsetsCompat.Type values")
        }
    }

    val targetView: View = view

    /**
     * Translation is reset when the animation ends, because by then the final insets are applied
     * through layout.
     */
    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        targetView.translationX = 0f
        targetView.translationY = 0f
        onEndCallback?.invoke()
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        // First we get the insets which are potentially deferred
        val typesInset = insets.getInsets(deferredInsetTypes)
        // Then we get the persistent inset types which are applied as padding during layout
        val otherInset = insets.getInsets(persistentInsetTypes)

        // Now that we subtract the two insets, to calculate the difference. We also coerce
        // the insets to be >= 0, to make sure we don't use negative insets.
        val diff = Insets.max(Insets.subtract(typesInset, otherInset), Insets.NONE)

        // The resulting `diff` insets contain the values for us to apply as a translation
        // to the view

        targetView.translationX = (diff.left - diff.right).toFloat()
        // Clamped to zero so the view only ever moves up. For example, a keyboard of 800 against a
        // navigation bar of 100 gives a diff bottom of 700, so translationY is -700 plus
        // extraOffset.
        targetView.translationY = min(diff.top - diff.bottom + extraOffset, 0).toFloat()

        return insets
    }

}
