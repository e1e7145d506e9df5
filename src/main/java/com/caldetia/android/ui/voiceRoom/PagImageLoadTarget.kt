/*
 * Glide target that loads a downloaded file into a PAGView, sizes the view's width to the
 * composition's aspect ratio at maxHeightPx, and plays it; a failed load hides the view.
 */
package com.caldetia.android.ui.voiceRoom

import android.graphics.drawable.Drawable
import android.view.View

import org.libpag.PAGView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

class PagImageLoadTarget(
    private val view: PAGView,
    private val maxHeightPx: Int,
) : CustomTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        val file = resource as File
        try {
            view.setPath(file.path)
            view.composition?.let { composition ->
                if (composition.width() > 0 && composition.height() > 0) {
                    // A 300x600 composition gives ratio 0.5, so with maxHeightPx 200 the width
                    // becomes 100.
                    val ratio = 1f * composition.width() / composition.height()
                    val width = (maxHeightPx * ratio).toInt()
                    view.layoutParams.width = width
                    // Reassigning layoutParams makes the view apply the new width, which editing
                    // the field alone does not trigger.
                    view.layoutParams = view.layoutParams
                }
            }
            view.setRepeatCount(0)
            view.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        view.visibility = View.GONE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
