/*
 * Runs the first-order refund tip as one step in the ordered dialog queue, marking itself started
 * on entry. It finishes the step at once when the user is logged out, the tip flag is off, or the
 * fetched info does not allow no-reason refunds. Otherwise it shows the tip and finishes the step
 * only when the tip is dismissed.
 */
package com.caldetia.android.ui.firstRecharge

import com.caldetia.android.ui.view.BaseDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.orderly.OrderlyTask
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper

class FirstOrderRefundTask(val activity: FragmentActivity) : OrderlyTask() {

    override fun start() {
        started = true
        if (!CurrentUserHelper.isLogin() ||
                !FirstRechargeHelper.firstOrderRefundDialogShow) {
            started = true
            DialogOrderlyTask.instance.completeCurrent()
            return
        }
        // The observer is tied to the activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        FirstRechargeHelper.fetchFirstOrderRefundInfo().observe(activity, Observer {
            if (it?.allowNoReasonRefund == true) {
                DialogFirstOrderRefundTipDialog.show(activity.supportFragmentManager).apply {
                    setOnDismissListener(object : BaseDialogFragment.DialogDismissListener {
                        override fun onShow() {}

                        override fun onDismiss() {
                            // Completing on dismiss rather than on show holds the queue until the
                            // user closes the tip.
                            DialogOrderlyTask.instance.completeCurrent()
                        }
                    })
                }
            } else {
                started = true
                DialogOrderlyTask.instance.completeCurrent()
            }
        })
    }

    override fun getType(): OrderlyTaskType = OrderlyTaskType.FIRST_ORDER_REFUND

    /**
     * Always false, since skippable is a constant.
     */
    override fun canSkip(): Boolean = skippable

    private val skippable: Boolean = false
}
