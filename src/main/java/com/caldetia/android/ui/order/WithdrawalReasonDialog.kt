package com.caldetia.android.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.databinding.DialogWithdrawalReasonBinding
import com.caldetia.android.test.developer.ClickRouterExtra
import com.caldetia.android.test.developer.DeveloperClickListener
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * A bottom sheet with one action (its text from the argument "data") and a cancel row; the action
 * hands its choice to [onReasonSelected] and closes.
 */
class WithdrawalReasonDialog : BaseDialogFragment() {

    lateinit var binding: DialogWithdrawalReasonBinding

    /** The picked reason's text and type. */
    var onReasonSelected: ((String, Int) -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogWithdrawalReasonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("data")?.let { binding.textView1.text = it }
        binding.textView1.setOnClickListener(ClickRouterExtra(this, 8))
        binding.textView2.setOnClickListener(DeveloperClickListener(this, 6))
    }
}
