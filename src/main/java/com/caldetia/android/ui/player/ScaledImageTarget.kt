/*
 * Picks the cover's scale type by comparing the loaded bitmap's shape with a 1080x1920 portrait
 * frame, then shows the bitmap.
 */
package com.caldetia.android.ui.player

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 *Description：按图片宽高比设置封面的缩放方式
 */
class ScaledImageTarget(private val imageView: ImageView) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val width = resource.width
        val height = resource.height
        val aspectRatio = width.toFloat() / height
        val targetAspectRatio = 1080f / 1920f

        // Ratios at or below 0.5625 fill the view and crop, so 720x1280 (0.5625) is cropped. Wider
        // images, such as 1080x1080 (1.0), fit whole inside the view.
        if (aspectRatio <= targetAspectRatio) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        imageView.setImageBitmap(resource)
    }
}
