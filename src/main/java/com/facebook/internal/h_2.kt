package com.facebook.internal

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.caldetia.android.ui.view.album.AlbumActivity

/**
 * The app's merged runnable (R8 placed it in this Facebook package; it is no part of the Facebook
 * SDK). Kind 2 opens the album screen's album list panel: the reverse of the hide that
 * ChatHomeRunnable runs, so a panel left shifted and transparent by a hide comes back in full.
 */
class h_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as AlbumActivity
        activity.albumPanel.visibility = View.VISIBLE
        if (activity.showAnimator?.isRunning == true) return
        // Built once, like the hide set; the list slides down from its full height while the
        // panel fades in.
        if (activity.showAnimator == null) {
            val albumPageHeight = activity.albumsList.height
            val albumPageAnimator = ObjectAnimator.ofFloat(
                activity.albumsList, "translationY", -albumPageHeight.toFloat(), 0f
            )
            val albumPageAlphaAnimator = ObjectAnimator.ofFloat(activity.albumPanel, "alpha", 0.0f, 1.0f)
            albumPageAnimator.duration = 200
            activity.showAnimator = AnimatorSet()
            activity.showAnimator.interpolator = DecelerateInterpolator()
            activity.showAnimator.play(albumPageAnimator).with(albumPageAlphaAnimator)
        }
        activity.showAnimator.start()
        // The arrow turns to 180 while the list is open and back to 0 when it closes.
        if (activity.fadeInAnimator == null) {
            activity.fadeInAnimator = ObjectAnimator.ofFloat(activity.titleView, "rotation", 180f)
            activity.fadeInAnimator.duration = 200
        }
        activity.fadeInAnimator.start()
    }
}
