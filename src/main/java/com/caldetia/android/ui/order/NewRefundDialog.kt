/*
 * Bottom sheet with two refund rows whose behaviour depends on the "data" boolean. onResult(true)
 * means a refund with no reason and onResult(false) means going to the chat, as show wires them to
 * a RefundResultListener. When the flag is true the first check starts unselected and confirm is
 * dimmed; otherwise the first check starts selected and the second row is dimmed. Each reporting
 * tap also dismisses, while close dismisses without reporting.
 */
package com.caldetia.android.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseDialogFragment

class NewRefundDialog : BaseDialogFragment() {

    lateinit var binding: com.caldetia.android.databinding.DialogNewRefundBinding

    var onResult: ((Boolean) -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Shows the refund choice for an order; isPartial is read back as "data". Confirming
         * reports a refund with no reason, the other choices report going to the chat.
         */
        fun show(fm: FragmentManager, isPartial: Boolean, listener: RefundResultListener?): NewRefundDialog =
            NewRefundDialog().apply {
                arguments = Bundle().apply { putBoolean("data", isPartial) }
                onResult = { refund -> if (refund) listener?.onCancellation(null) else listener?.onDidGoToChat() }
                tryShow(fm)
            }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = com.caldetia.android.databinding.DialogNewRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomDialogAnimation
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments this is null. Null takes the else branch below, and it also sends the
        // second row to its else branch, because null == false is false.
        val freeRefund = arguments?.getBoolean("data")
        if (freeRefund == true) {
            binding.ivFirstCheck.isSelected = false
            binding.ivSecondCheck.isSelected = false
            // Only the alpha changes; tapping confirm still reports true.
            binding.tvConfirm.alpha = 0.5f
        } else {
            binding.ivFirstCheck.isSelected = true
            binding.ivSecondCheck.isSelected = false
            binding.llSecond.alpha = 0.5f
            binding.tvConfirm.alpha = 1f
        }

        // Only updates the checks and alphas; nothing is reported until a row, confirm or the
        // bottom area is tapped.
        binding.ivSelectFirst.setOnClickListener {
            binding.ivFirstCheck.isSelected = true
            binding.ivSecondCheck.isSelected = false
            binding.llSecond.alpha = 0.5f
            binding.tvConfirm.alpha = 1f
        }

        binding.llFirst.setOnClickListener {
            onResult?.invoke(false)
            dismissAllowingStateLoss()
        }

        binding.llSecond.apply {
            setOnClickListener {
                // With freeRefund false, the second row reports a refund at once. With true or
                // null, it only moves the check to the second row and dims confirm.
                if (freeRefund == false) {
                    onResult?.invoke(true)
                    dismissAllowingStateLoss()
                } else {
                    binding.ivFirstCheck.isSelected = false
                    binding.ivSecondCheck.isSelected = true
                    binding.llSecond.alpha = 1f
                    binding.tvConfirm.alpha = 0.5f
                }
            }
        }

        binding.tvConfirm.setOnClickListener {
            onResult?.invoke(true)
            dismissAllowingStateLoss()
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Tapping the bottom area reports false, the same as the first row.
        binding.clBottom.setOnClickListener {
            onResult?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

}
