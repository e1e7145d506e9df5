/*
 * Sizes an ImageView to a loaded bitmap's aspect ratio before showing the bitmap, as a Glide
 * target. If the load fails, it falls back to setImageFromUrl, a plain untransformed load of the
 * same url.
 */
package com.caldetia.android.ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class BitmapSizingTarget(
    val imageView: ImageView,
    val fixedWidth: Int?,
    val fixedHeight: Int?,
    val url: String?
) : CustomTarget<Bitmap?>() {

    /**
     * Nothing is set if the hosting Activity is finishing or destroyed.
     */
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        if (isActivityDestroyed(imageView)) {
            return
        }
        val w = resource.width
        val h = resource.height
        // The first size wins. A 400x200 bitmap with fixedWidth 100 gives width 200, since 400/200
        // is 2 and 2 times 100 is 200. With fixedWidth null and fixedHeight 300, it gives height
        // 150.
        fixedWidth?.let { width ->
            val lp = imageView.layoutParams
            lp.width = (w.toFloat() / h * width).toInt()
        } ?: fixedHeight?.let { height ->
            val lp = imageView.layoutParams
            lp.height = (h.toFloat() / w * height).toInt()
        }
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        setImageFromUrl(imageView, url)
    }
}
