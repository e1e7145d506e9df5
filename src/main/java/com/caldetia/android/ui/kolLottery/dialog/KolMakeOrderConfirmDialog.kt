/*
 * Shows a confirmation dialog 80% of the screen wide that fills its text from the "param_kol_name"
 * argument and reports a confirm tap through onConfirmListener. getRootView must assign binding
 * before onViewCreated reads it. A nameText tap calls the listener and then dismisses, while a
 * priceText tap only dismisses.
 */
package com.caldetia.android.ui.kolLottery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogKolMakeOrderConfirmBinding
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class KolMakeOrderConfirmDialog : BaseDialogFragment() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogKolMakeOrderConfirmBinding

    var onConfirmListener: (() -> Unit)? = null

    override fun getDialogWidth(): Int {

        // For a 1080 px wide screen this gives 864 px.
        return (screenWidthPx() * .8f).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = DialogKolMakeOrderConfirmBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean {

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the method returns here, so the text and both tap handlers stay unset.
        val arguments = this.arguments ?: return

        val kolName = arguments.getString("param_kol_name")

        val confirmText = binding.dialogContentTv

        confirmText.highlightedByResId(R.string.kol_make_order_confirm_text, kolName, "#000000", true)

        binding.nameText.setOnClickListener {

            // A null listener is skipped and the dialog still closes.
            onConfirmListener?.invoke()
            dismiss()
        }

        binding.priceText.setOnClickListener {

            dismiss()
        }
    }
}
