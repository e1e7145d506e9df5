/*
 * Glide target that receives a downloaded PAG file and points the PAGView at it. It sizes the
 * view's width from the composition's ratio and maxWidth, then plays it once loaded; a failed load
 * hides the view. Exceptions while loading or playing are printed and do not propagate.
 */
package com.caldetia.android.ui.voiceRoom

import android.graphics.drawable.Drawable
import android.view.View
import org.libpag.PAGView
import java.io.File

class PagResourceTarget(
    private val view: PAGView,
    private val maxWidth: Int
) : com.bumptech.glide.request.target.CustomTarget<Any>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        view.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Any, transition: com.bumptech.glide.request.transition.Transition<in Any>?) {
        val resourceFile = resource as File
        try {
            view.path = resourceFile.path
            val composition = view.composition
            // A missing composition or a zero width or height skips resizing, which also keeps the
            // ratio from dividing by zero.
            if (composition != null && composition.width() > 0 && composition.height() > 0) {
                // Example: a 300 by 150 composition with maxWidth 200 gives 300 / 150 * 200 = 400,
                // which becomes the layout width.
                val scaledHeight =
                    (1.0f * composition.width() / composition.height() * maxWidth).toInt()
                view.layoutParams.width = scaledHeight
                // Reassigning the same params object makes the view request a layout with the
                // changed width.
                view.layoutParams = view.layoutParams
            }
            view.setRepeatCount(0)
            view.play()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
