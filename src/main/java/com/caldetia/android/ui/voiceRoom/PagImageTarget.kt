/*
 * Receives a file downloaded by Glide, loads it into a PAGView as an animation, sizes the view's
 * width from the animation's aspect ratio and plays it. A failed load hides the view.
 */
package com.caldetia.android.ui.voiceRoom

import android.graphics.drawable.Drawable
import android.view.View
import java.io.File
import org.libpag.PAGView

class PagImageTarget(
    val view: PAGView,
    val targetWidth: Int
) : com.bumptech.glide.request.target.CustomTarget<File>() {

    /**
     * Clearing the load leaves the view untouched.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        view.visibility = View.GONE
    }

    override fun onResourceReady(resource: File, transition: com.bumptech.glide.request.transition.Transition<in File>?) {
        // Any exception from loading, sizing or playing is printed and swallowed.
        try {
            view.setPath(resource.path)
            val pagFile = view.getComposition()
            // Scale the view's width to the animation's aspect ratio
            if (pagFile != null && pagFile.width() > 0 && pagFile.height() > 0) {
                // This value becomes the layout width: composition width over height times
                // targetWidth, so 200x100 with targetWidth 50 gives 100.
                val targetHeight =
                    ((pagFile.width() * 1f / pagFile.height()) * targetWidth).toInt()
                val layoutParams = view.layoutParams
                layoutParams.width = targetHeight
                view.layoutParams = layoutParams
            }
            // In PAG a repeat count of 0 plays the animation endlessly.
            view.setRepeatCount(0)
            view.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
