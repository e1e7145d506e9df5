/*
 * Shows a modal tip about first-order refunds over a 60% dim, with a width set from the screen
 * width less side margins. getRootView inflates and binds the layout before onViewCreated wires
 * the tip text to close the dialog.
 */
package com.caldetia.android.ui.firstRecharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogFirstOrderRefundTipBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class DialogFirstOrderRefundTipDialog : BaseDialogFragment() {

    lateinit var binding: DialogFirstOrderRefundTipBinding

    override fun getDialogDim(): Float = 0.6f

    /**
     * Leaves 38dp on each side; if dip(76) gives 228px on a 1080px screen, the dialog is 852px
     * wide.
     */
    override fun getDialogWidth(): Int = screenWidthPx() - dip(38 * 2)

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.dialog_first_order_refund_tip, container, false)
        binding = DialogFirstOrderRefundTipBinding.bind(view)
        return view
    }

    /**
     * Outside taps don't close it, so tapping the tip text is the close action set here.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tipText.setOnClickListener { dismiss() }
        // The empty listener takes taps on the icon so they do nothing.
        binding.tipIcon.setOnClickListener { }
    }

    companion object {
        /**
         * Returns the dialog so callers can attach a dismiss listener, as the first-order refund
         * task does.
         */
        fun show(fm: FragmentManager): BaseDialogFragment {
            val dialog = DialogFirstOrderRefundTipDialog()
            dialog.tryShow(fm)
            return dialog
        }
    }
}
