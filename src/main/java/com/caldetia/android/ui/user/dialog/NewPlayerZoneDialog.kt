/*
 * Shows a promotional image dialog that sizes to its content and does not close on outside
 * touches, built from a NewPlayerAre read out of the fragment arguments. The base dialog fragment
 * calls getRootView to inflate the binding. onViewCreated then loads the item's popImg into the
 * image view and wires the click listeners, so the binding must exist before onViewCreated runs.
 */
package com.caldetia.android.ui.user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.databinding.DialogNewPlayerZoneBinding
import com.caldetia.android.test.developer.ClickDispatchListener
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.dashboard.ViewClickDispatcher
import com.caldetia.android.ui.view.BaseDialogFragment

class NewPlayerZoneDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNewPlayerZoneBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNewPlayerZoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing below runs, so neither image view gets a click listener.
        val args = arguments ?: return
        binding.activeAdvertisingIv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        val playerAre: NewPlayerAre? = args.getParcelable(ARG_DATA)
        // A missing parcel leaves the image unloaded and unclickable, while the other image view
        // is still wired below.
        if (playerAre != null) {
            binding.activeAdvertisingIv.loadImageWithPlaceholder(
                playerAre.popImg,
                0
            )
            binding.activeAdvertisingIv.setOnClickListener(ViewClickDispatcher(3, this, playerAre))
        }
        binding.firstImageView.setOnClickListener(ClickDispatchListener(this, 11))
    }

    companion object {
        private const val ARG_DATA = "data"
    }
}
