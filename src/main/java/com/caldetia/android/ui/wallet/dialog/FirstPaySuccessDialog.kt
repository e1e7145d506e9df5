/*
 * Shows a details text and a cropped picture taken from the fragment arguments in a dialog that
 * touches outside do not close. Both the cancel and save buttons only dismiss it.
 */
package com.caldetia.android.ui.wallet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogWithdrawFirstPaySuccessBinding
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.view.BaseDialogFragment

class FirstPaySuccessDialog : BaseDialogFragment() {

    private lateinit var binding: DialogWithdrawFirstPaySuccessBinding

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogWithdrawFirstPaySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments Bundle the method returns before any text, picture or click listener
        // is set.
        val argument = arguments ?: return
        binding.tvDetails.text = argument.getString(PARAM_DETAILS)
        // A missing PARAM_DETAILS_PIC entry reaches loadCroppedImage as null, together with
        // img_retry and the true flag.
        binding.detailsPicView.loadCroppedImage(
            argument.getString(PARAM_DETAILS_PIC), R.drawable.img_retry, true
        )
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * These are the keys a caller must use when building the arguments Bundle.
         */
        const val PARAM_DETAILS = "param_details"
        const val PARAM_DETAILS_PIC = "param_details_pic"
    }
}
