package com.facebook.internal

import android.view.View
import com.caldetia.android.ui.view.album.AlbumActivity

/**
 * The app's merged runnable (R8 placed it in this Facebook package; it is no part of the Facebook
 * SDK). Kind 2 opens the album screen's album list panel, with its show animation when it has one.
 */
class h_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as AlbumActivity
        activity.albumPanel.visibility = View.VISIBLE
        activity.showAnimator?.start()
    }
}
