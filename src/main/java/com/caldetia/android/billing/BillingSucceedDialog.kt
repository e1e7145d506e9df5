/*
 * Shows a billing-success dialog at 85% of the screen width with wrapped height that cannot be
 * dismissed by touching outside it. Its title comes from the "param_title" argument. Clicking the
 * amount text runs confirmCallback and then hides the dialog, while clicking the detail text only
 * hides it.
 */
package com.caldetia.android.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogBillingSucceedBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class BillingSucceedDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        // For example a 1080-pixel-wide screen gives 918 pixels.
        return (screenWidthPx() * 0.85f).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBillingSucceedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs only from the amount-text click, before the dialog hides; a null callback just hides.
     */
    var confirmCallback: (() -> Unit)? = null

    private lateinit var binding: DialogBillingSucceedBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the title stays unset and neither click listener is attached.
        val args = arguments ?: return
        binding.titleText.text = args.getString("param_title")
        binding.amountText.setOnClickListener(DispatchingClickListener(this, 0))
        binding.detailText.setOnClickListener(ActionClickListener(this, 0))
    }
}
