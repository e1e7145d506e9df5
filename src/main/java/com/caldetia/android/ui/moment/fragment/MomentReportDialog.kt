/*
 * Bottom-anchored report dialog that inflates dialog_moment_report, keeps its binding, and wires
 * two text views to click listeners built with this dialog and the codes 5 and 6. A chosen reason
 * is delivered through reportListener, which ReportOptionClickListener invokes before hiding the
 * dialog. Tapping outside the dialog cancels it.
 */
package com.caldetia.android.ui.moment.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.databinding.DialogMomentReportBinding
import com.caldetia.android.ui.applyService.activity.ViewClickListener
import com.caldetia.android.ui.chat.adapter.DispatchClickListener2
import com.caldetia.android.ui.view.BaseDialogFragment

class MomentReportDialog : BaseDialogFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun getWindowAnimations(): Int = com.caldetia.android.R.style.BaseDialogAnim

    override fun isCanceledOnTouchOutside(): Boolean = true

    // -2表示自适应
    override fun getDialogHeight(): Int = -2

    override fun getGravity(): Int = Gravity.BOTTOM

    lateinit var binding: DialogMomentReportBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(com.caldetia.android.R.layout.dialog_moment_report, container, false)
        // binding is assigned here, before onViewCreated reads it, so the lateinit is already set
        // when the listeners are wired.
        binding = DialogMomentReportBinding.bind(view)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            secondTextView.setOnClickListener(DispatchClickListener2(this@MomentReportDialog, 5))
            firstTextView.setOnClickListener(ViewClickListener(this@MomentReportDialog, 6))
        }
    }

    /**
     * Called with the option's display text and then its reason key. When it is null, a pick just
     * hides the dialog.
     */
    var reportListener: ((String, String) -> Unit)? = null

}
