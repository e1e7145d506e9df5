/*
 * Bottom-anchored confirmation dialog for a coin exchange. It shows the price and coin amount of
 * an ExchangeCoinItem passed in the "data" argument. Cancel only hides it, while confirm calls
 * onConfirm first and then hides it.
 */
package com.caldetia.android.ui.wallet.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.ExchangeCoinItem
import com.caldetia.android.databinding.DialogConfirmExchangeCoinBinding
import com.caldetia.android.ui.view.BaseDialogFragment

class ConfirmExchangeCoinDialog : BaseDialogFragment() {
    /**
     * Assigned in getRootView and read in onViewCreated, so getRootView must run first.
     */
    lateinit var binding: DialogConfirmExchangeCoinBinding
    /**
     * Set by the caller on this instance; left null, confirm does the same as cancel.
     */
    var onConfirm: (() -> Unit)? = null

    override fun getDialogDim(): Float = 0.6f
    override fun getWindowAnimations(): Int = R.style.BottomSheetDialog
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogConfirmExchangeCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the "data" argument the dialog hides at once, and no text or button listeners
        // are set.
        val data: ExchangeCoinItem = arguments?.getParcelable("data") ?: run {
            tryHide()
            return
        }

        binding.priceText.text = data.displayPrice
        binding.coinText.text = data.displayCoin

        binding.cancelButton.setOnClickListener {
            tryHide()
        }

        binding.confirmButton.setOnClickListener {
            // The callback runs before hiding, so it still runs while the dialog is showing.
            onConfirm?.invoke()
            tryHide()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
