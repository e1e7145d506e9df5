/*
 * Shows a confirm/cancel dialog at 80% of screen width that tapping outside cannot close. The
 * companion show reads a stored flag first and, when it is set, runs the confirm callback without
 * building the dialog; otherwise it creates one, attaches both callbacks and shows it. Inside, the
 * reply row toggles its selected state, the second text dismisses and then cancels, and the first
 * text passes the binding and this dialog to ClickActionListener.
 */
package com.caldetia.android.ui.actively

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.reply.ClickActionListener
import com.caldetia.android.databinding.DialogInstantReplyBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.utils.DataStoreUtils

class InstantReplyDialog : BaseDialogFragment() {
    lateinit var binding: DialogInstantReplyBinding
    var onClickConfirm: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 864 px; toInt drops any fraction.
        return (screenWidthPx() * 0.8f).toInt()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogInstantReplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.replyLayout.setOnClickListener {
            // Toggles the selected look; the confirm reads it back to keep the choice.
            binding.replyLayout.isSelected = !binding.replyLayout.isSelected
        }
        // 取消
        binding.secondReplyText.setOnClickListener {
            dismiss()
            // Runs only after dismiss is requested, and does nothing when no cancel callback was
            // set.
            onClickCancel?.invoke()
        }
        // 确认: stores "do not remind me again" when picked, then confirms
        binding.firstReplyText.setOnClickListener(ClickActionListener(0, binding, this))
    }

    companion object {
        // Skips the dialog and confirms directly when the reminder flag is set
        fun show(
            manager: FragmentManager?,
            onClickConfirmDialog: () -> Unit,
            onClickCancelDialog: () -> Unit
        ) {
            val remind = DataStoreUtils.getBoolean("sp_ishsow_remind")
            if (remind) {
                onClickConfirmDialog()
            } else {
                InstantReplyDialog().also {
                    it.onClickConfirm = onClickConfirmDialog
                    it.onClickCancel = onClickCancelDialog
                }.tryShow(manager)
            }
        }
    }
}
