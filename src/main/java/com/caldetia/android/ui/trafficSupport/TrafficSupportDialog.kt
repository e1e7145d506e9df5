/*
 * Dialog that shows the HQStatus passed under the "data" argument as an image sized from the
 * screen width, with click listeners on the support and traffic images. Any dismissal tells
 * DialogOrderlyTask to dismiss its current task, and touches outside do not cancel the dialog.
 */
package com.caldetia.android.ui.trafficSupport

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.caldetia.android.data.remote.HQStatus
import com.caldetia.android.databinding.DialogActiveTrafficSupportBinding
import com.caldetia.android.ui.advertising.FragmentClickListener
import com.caldetia.android.ui.advertising.MultiActionClickListener
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.bumptech.glide.request.RequestOptions

class TrafficSupportDialog : BaseDialogFragment() {
    lateinit var binding: DialogActiveTrafficSupportBinding
    companion object {
        const val STATUS_NONE = 0
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = DialogActiveTrafficSupportBinding.inflate(inflater, container, false).run {
        // Kept so onViewCreated can reach the views; it is valid only after getRootView has run.
        binding = this
        root
    }

    override fun onDismiss(dialog: DialogInterface) {
        DialogOrderlyTask.instance.dismissCurrent()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // With no arguments the method returns and leaves the dialog unfilled; with arguments but
        // no "data" parcel it calls tryHide instead.
        super.onViewCreated(view, savedInstanceState)
        (arguments ?: return).getParcelable<HQStatus>("data")?.let { data ->
            binding.supportImage.layoutParams.let { params ->
                params.width = screenWidthPx() - dip(134)
                // Height is 1.25 times the width just set, which is the screen width minus
                // dip(134); e.g. a 1080 px screen with dip(134) giving 402 px yields 678 px wide
                // and 847 px tall after truncation.
                params.height = (params.width * 1.25f).toInt()
            }
            Glide.with(requireContext()).asBitmap().load(data.imageUrl).apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ).into(binding.supportImage)
            binding.supportImage.setOnClickListener(
                MultiActionClickListener(
                    2, this,
                    data
                )
            ) 
            binding.trafficImage.setOnClickListener(
                FragmentClickListener(
                    this,
                    4
                )
            ) 
        } ?: tryHide()
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

}
