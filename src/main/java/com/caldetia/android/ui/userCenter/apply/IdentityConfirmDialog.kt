/*
 * Shows a confirmation dialog that fills two text rows from the fragment arguments under the keys
 * "data" and "id". It has a confirm button and a close button. Confirm runs the onConfirm callback
 * and then dismisses; close only dismisses.
 */
package com.caldetia.android.ui.userCenter.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldetia.android.databinding.DialogIdentityConfirmBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * 身份信息确认弹窗
 */
class IdentityConfirmDialog : BaseDialogFragment() {
    private lateinit var binding: DialogIdentityConfirmBinding
    var onConfirm: (() -> Unit)? = null

    /**
     * The dialog leaves 64 dp of total horizontal margin, so its width follows the screen width.
     */
    override fun getDialogWidth(): Int = screenWidthPx() - dip(64)

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogIdentityConfirmBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.getString("data")
        val id = arguments?.getString("id")

        binding.apply {
            // A null or empty data string hides both its label and its value, while the id row
            // always stays visible.
            if (data.isNullOrEmpty()) {
                tvDataLabel.visibility = View.GONE
                tvData.visibility = View.GONE
            }
            tvData.text = data
            tvId.text = id
            btnConfirm.setOnClickListener {
                // If onConfirm is unset, confirm behaves the same as close.
                onConfirm?.invoke()
                dismiss()
            }

            ivClose.setOnClickListener {
                dismiss()
            }

        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
