/*
 * Shows a dialog that touches outside cannot cancel, with a remote image taken from the "data"
 * argument, and logs a show event first. Glide loads the image as a bitmap into a custom target
 * that sizes the image view to the dialog width. The dialog hides when the argument is missing,
 * when the image or the close button is tapped, or when the target is cleared.
 */
package com.caldetia.android.ui.player

import analytics.AnalyticsLogger
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.data.model.PlayerRecallLoginMessage
import com.caldetia.android.databinding.DialogActiveAdvertisingBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class PlayerRecallDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Leaves 80 dp of margin in total across the screen width. The image target reuses this value
     * to size the picture.
     */
    override fun getDialogWidth(): Int {
        return screenWidthPx() - dip(80)
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside(): Boolean = false

    lateinit var binding: DialogActiveAdvertisingBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogActiveAdvertisingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        val data = arguments?.getParcelable<PlayerRecallLoginMessage>("data")
        // Without the parcelable there is nothing to show, so the dialog hides before any logging
        // or loading.
        if (data == null) {
            tryHide()
            return
        }
        AnalyticsLogger.logEvent("PLAYER_RECALL_POP_SHOW", "source", data.source)

        binding.advertisingImage.setOnClickListener {
            tryHide()
        }
        binding.closeImage.setOnClickListener {
            tryHide()
        }
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                tryHide()
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // The load is asynchronous, so the result is ignored once isFinishing() reports
                // true.
                if (!isFinishing()) {
                    val intrinsicWidth = resource.width
                    val intrinsicHeight = resource.height
                    binding.advertisingImage.layoutParams.width = getDialogWidth()
                    // Keeps the bitmap's aspect ratio at the dialog width, and the float cast
                    // avoids integer division. For example, a 600x300 bitmap in an 800 px wide
                    // dialog gets 300 / 600 * 800 = 400 px.
                    binding.advertisingImage.layoutParams.height =
                        ((intrinsicHeight / intrinsicWidth.toFloat()) * getDialogWidth()).toInt()
                    binding.advertisingImage.setImageBitmap(resource)
                }
            }
        }

        Glide.with(requireContext()).asBitmap()
            .load(data.pic)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
            .into(target)

    }
}
