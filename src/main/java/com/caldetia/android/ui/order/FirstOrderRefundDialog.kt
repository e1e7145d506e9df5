/*
 * Bottom sheet with three rows that act as mutually exclusive selections, with the third selected
 * by default. The confirm button turns the selected row into a position from 0 to 2 and passes it
 * to onSelected, which show maps onto an InfoListener. Closing with the icon reports nothing, and
 * touches outside the sheet do not cancel it.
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
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.ui.view.BaseDialogFragment

class FirstOrderRefundDialog : BaseDialogFragment() {

    lateinit var binding: com.caldetia.android.databinding.DialogFirstOrderRefundBinding

    /**
     * Set by show. It receives the confirmed position; if it is left null, confirming only
     * dismisses.
     */
    var onSelected: ((Int) -> Unit)? = null

    /** What the user chose: going to the chat, or the refund itself. */
    interface InfoListener {
        fun onGoToChat()
        fun onCancellation(reason: OrderReason?)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Shows the no-reason refund choice; isPartial is kept as "data". As in NewRefundDialog, the
         * first option reports going to the chat and the others report a refund with no reason.
         */
        fun show(fm: FragmentManager, isPartial: Boolean, listener: InfoListener?): FirstOrderRefundDialog =
            FirstOrderRefundDialog().apply {
                arguments = Bundle().apply { putBoolean("data", isPartial) }
                onSelected = { position -> if (position == 0) listener?.onGoToChat() else listener?.onCancellation(null) }
                tryShow(fm)
            }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = com.caldetia.android.databinding.DialogFirstOrderRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getDialogDim(): Float {
        return 0.6f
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

    /**
     * The sheet can only be left through the close icon or the confirm button.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Each row's handler clears the other two, so after setup exactly one row is selected at a
        // time.
        binding.llSecond.setOnClickListener {
            binding.llFirst.isSelected = false
            binding.llSecond.isSelected = true
            binding.llThird.isSelected = false
        }

        binding.llThird.setOnClickListener {
            binding.llFirst.isSelected = false
            binding.llSecond.isSelected = false
            binding.llThird.isSelected = true
        }

        binding.llFirst.setOnClickListener {
            binding.llFirst.isSelected = true
            binding.llSecond.isSelected = false
            binding.llThird.isSelected = false
        }

        binding.tvConfirm.setOnClickListener {
            // Report the position of the selected option
            val position = when {
                // Rows are checked in order, and since one row is always selected, else means the
                // third. For example, with the second row selected this yields 1, which show turns
                // into onCancellation(null).
                binding.llFirst.isSelected -> 0
                binding.llSecond.isSelected -> 1
                else -> 2
            }
            onSelected?.invoke(position)

            dismissAllowingStateLoss()
        }

        // Goes through the third row's click listener, so confirming without any tap reports 2.
        // This runs on every view creation, so a recreated view starts on the third row again.
        binding.llThird.performClick()
    }
}
