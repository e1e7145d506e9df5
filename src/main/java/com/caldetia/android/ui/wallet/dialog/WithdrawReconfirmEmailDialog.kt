/*
 * Asks the user to reconfirm an email address in a dialog sized to part of the screen width. The
 * email comes from the arguments, and part of the description is highlighted in red. The owner
 * supplies onConfirmAction before showing the dialog, and that callback runs only from the confirm
 * button.
 */
package com.caldetia.android.ui.wallet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.databinding.DialogWithdrawReconfirmEmailBinding
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

class WithdrawReconfirmEmailDialog: BaseDialogFragment() {

    /**
     * A null value means confirming just dismisses the dialog.
     */
    var onConfirmAction: (()-> Unit)? = null

    private lateinit var binding: DialogWithdrawReconfirmEmailBinding

    override fun isCanceledOnTouchOutside(): Boolean = false

    /**
     * The dialog takes 70 percent of the screen width, truncated to an integer: on a 1080 px
     * screen that is 756 px.
     */
    override fun getDialogWidth(): Int = (screenWidthPx() * 0.7f).toInt()

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogWithdrawReconfirmEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no email is bound and neither button gets a listener.
        val argument = arguments ?: return
        binding.tvEmail.text = argument.getString(PARAM_EMAIL)
        // Finds the text of reconfirm_email_action inside reconfirm_email_des and colours it
        // #ff0000, passing true through unchanged.
        binding.reconfirmEmailDesTv.highlightedByResId(
            R.string.reconfirm_email_des,
            context?.getString(R.string.reconfirm_email_action),
            "#ff0000",
            true
        )
        binding.ivClose.setOnClickListener {
            // The callback is cleared before dismissing, so closing with the X never triggers the
            // confirm action.
            onConfirmAction = null
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onConfirmAction?.invoke()
            dismiss()
        }
    }

    companion object {
        const val PARAM_EMAIL = "param_email"
    }
}
