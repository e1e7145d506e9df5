/*
 * Shows the home-screen noble popup in a dialog narrower than the screen by dip(80). It loads the
 * picture from the NobleHomePopup passed under "data" and scales it to the dialog width. Glide
 * loads the picture as a bitmap asynchronously, and the target sizes the second image view only
 * once the bitmap arrives, so until then that view keeps its inflated size. Both image views get
 * click listeners that receive this dialog. Dismissing the dialog tells DialogOrderlyTask's shared
 * instance to dismiss its current entry.
 */
package com.caldetia.android.ui.noble.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.caldetia.android.data.model.NobleHomePopup
import com.caldetia.android.databinding.DialogNobleHomeBinding
import com.caldetia.android.test.developer.ActionClickListener
import com.caldetia.android.ui.chat.adapter.ChatClickDispatcher
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NobleHomeDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNobleHomeBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNobleHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth() = screenWidthPx() - dip(80)

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside() = false

    override fun onDismiss(dialog: DialogInterface) {
        // This runs before the superclass handling, so the task is told on every dismissal,
        // whichever path closed the dialog.
        DialogOrderlyTask.getInstance().dismissCurrent()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments ?: return
        val noblePopup = data.getParcelable<NobleHomePopup>("data")

        // The picture is requested only when this check on it passes; otherwise the second image
        // view keeps its inflated size and content.
        if (v_2.e(noblePopup?.pic)) {
            // DATA keeps the downloaded source bytes in the disk cache, so a later showing decodes
            // from disk instead of fetching the picture again.
            val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            val imageRequest = Glide
                .with(requireContext())
                .asBitmap()
                .load(noblePopup?.pic)
                .apply(requestOptions)

            imageRequest.into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap can arrive after the dialog has gone away; returning here avoids
                    // touching its views at that point.
                    if (isFinishing(this@NobleHomeDialog)) {
                        return
                    }

                    val width: Int = resource.width
                    val height: Int = resource.height

                    // Scale the image to the dialog width, keeping its aspect ratio
                    binding.secondImageView.layoutParams.width = getDialogWidth()
                    // The height follows the bitmap's ratio: for example, a 750 x 1000 bitmap in a
                    // 1000 px wide dialog gets (1000 / 750f * 1000).toInt() = 1333 px.
                    binding.secondImageView.layoutParams.height = (height / width.toFloat() * getDialogWidth()).toInt()

                    binding.secondImageView.setImageBitmap(resource)
                }
            })
        }

        binding.secondImageView.setOnClickListener(ActionClickListener(this, 4))

        binding.firstImageView.setOnClickListener(ChatClickDispatcher(this, 7))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0

        /** The noble popup of the home screen. */
        fun newInstance(popup: NobleHomePopup) = NobleHomeDialog().apply {
            arguments = Bundle().apply { putParcelable("data", popup) }
        }

    }
}
