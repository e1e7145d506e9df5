package com.caldetia.android.ui.chat

import android.view.View
import com.caldetia.android.databinding.ActivityPicturePreviewBinding
import com.github.chrisbanes.photoview.OnScaleChangedListener

/**
 * While the picture is zoomed in, the close button and the masks are hidden so the whole picture
 * can be seen; back at its normal size they show again.
 */
class PicturePreviewScaleHandler(private val binding: ActivityPicturePreviewBinding) : OnScaleChangedListener {
    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        val visibility = if (binding.photoView.scale > 1f) View.GONE else View.VISIBLE
        binding.closeButton.visibility = visibility
        binding.maskView1.visibility = visibility
        binding.maskView2.visibility = visibility
        binding.maskView3.visibility = visibility
    }
}
