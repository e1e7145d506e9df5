package com.caldetia.android.ui.chat

import android.graphics.Bitmap
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.databinding.ActivityPicturePreviewBinding
import com.caldetia.android.ui.utils.screenHeightPx
import com.caldetia.android.ui.utils.screenWidthPx
import com.github.chrisbanes.photoview.PhotoView

class BitmapTarget(
    private val binding: ActivityPicturePreviewBinding,
    photoView: PhotoView
) : BitmapImageViewTarget(photoView) {
    
    /**
     * The bitmap is set again after choosing the scale type so the PhotoView lays it out under the
     * new mode.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Set the resource
        setResource(resource)
        
        // Width over height, e.g. 1080x1920 gives 0.5625; a zero height bitmap would make this
        // infinite and fall to FIT_CENTER.
        val aspectRatio = resource.width.toFloat() / resource.height.toFloat()
        val screenAspectRatio = screenWidthPx().toFloat() / screenHeightPx()
        
        // Set scale type based on aspect ratio comparison
        if (aspectRatio <= screenAspectRatio) {
            // Image is narrower than the screen - fill width, crop height
            binding.photoView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        } else {
            // Image is wider than the screen - fit entire image
            binding.photoView.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
        }
        
        // Set the bitmap to PhotoView
        binding.photoView.setImageBitmap(resource)
    }
}
