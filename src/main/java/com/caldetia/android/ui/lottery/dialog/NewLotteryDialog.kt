/*
 * Shows a newly won item from a LotteryResult: its description, its name and how many days it
 * stays valid. Back press and outside touches are disabled. Both the close button and the confirm
 * button only hide the dialog. This dialog exposes no callback, so the caller learns nothing about
 * which button was pressed.
 */
package com.caldetia.android.ui.lottery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.data.model.LotteryResult
import com.caldetia.android.databinding.DialogNewLotteryResultBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class NewLotteryDialog : BaseDialogFragment() {
    override fun getDialogWidth(): Int {
        return screenWidthPx()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    lateinit var binding: DialogNewLotteryResultBinding
    override fun isDisableBackPress(): Boolean {
        return true
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogNewLotteryResultBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the method returns here, before either button gets a click listener.
        val bundle = arguments ?: return
        val data = bundle.getParcelable<LotteryResult>("data")
        data?.let {
            binding.descriptionTextView.text = it.describ
            binding.itemNameTextView.text = it.itemName
            // offValidTime is inserted as it is, so 7 gives "Valid for 7 days".
            binding.validTimeTextView.text = "Valid for ${it.offValidTime} days"
        }

        binding.closeButton.setOnClickListener {
            tryHide()
        }

        // Confirm behaves exactly like close; neither one reports back to the caller.
        binding.confirmButton.setOnClickListener {
            tryHide()
        }
    }
}
