/*
 * Shows the result of opening a blind pack in a full-width dialog sized to its content, which an
 * outside tap closes. getRootView inflates the binding first, so onViewCreated can fill the prize
 * image, result text and description from the OpenBlindPack stored under "data".
 */
package com.caldetia.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.data.model.OpenBlindPack
import com.caldetia.android.databinding.DialogBlindpackObtainedBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.view.BaseDialogFragment

class BlindPackObtainedDialog : BaseDialogFragment() {

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBlindpackObtainedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside() = true

    private lateinit var binding: DialogBlindpackObtainedBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments this returns before the buttons get click listeners, so only an
        // outside tap can close the dialog.
        val args = arguments ?: return
        val data = args.getParcelable<OpenBlindPack>("data")
        // A missing parcel leaves the views as the layout defines them, but both buttons are still
        // wired.
        data?.let { data ->
            binding.prizeIconIv.loadImage(data.awardPic)
            binding.resultText.text = data.resultDes
            binding.desText.text = data.des
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

}
