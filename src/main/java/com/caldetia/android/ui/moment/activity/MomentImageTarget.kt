/*
 * Glide bitmap target that picks the photo view's scale type from the loaded image's aspect ratio
 * before showing it.
 */
package com.caldetia.android.ui.moment.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView

class MomentImageTarget(
    val activity: MomentFullScreenActivity,
    imageView: PhotoView,
) : com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?,
    ) {
        setResource(resource)
        val r = resource.width.toFloat() / resource.height.toFloat()
        // A width-to-height ratio of at most 9/16 crops to fill: 1080x1920 gives 0.5625. A square
        // image (ratio 1.0) or a landscape image is fitted whole.
        if (r <= 9 / 16f) {
            activity.mViewBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            activity.mViewBinding.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        activity.mViewBinding.imageView.setImageBitmap(resource)
    }
}
