package com.caldetia.android.ui.userCenter.apply

import androidx.appcompat.app.AppCompatActivity
import com.caldetia.android.R
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.BaseDialogFragment

/**
 * Shows one identity-verification prompt at a time; the flag in the companion is process-wide and
 * shared by every caller.
 */
class ApplyIdentityTipDialog {

    companion object {
        var isShowing: Boolean = false

        fun show() {
            // A second call while the dialog is up returns without stacking another copy.
            if (isShowing) {
                return
            }
            // Only an AppCompatActivity has a support fragment manager, so for any other context
            // nothing is shown.
            val context = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (context is AppCompatActivity) {
                val fragmentManager = context.supportFragmentManager
                // tryShow skips a manager that has saved its state, and then no dismiss would
                // clear the flag.
                isShowing = !fragmentManager.isStateSaved
                CommonDialog.show(
                    fragmentManager,
                    getLitaString(R.string.zingpayRegisterBindTip2),
                    positiveButtonText = getLitaString(R.string.with_add),
                    negativeButtonText = getLitaString(R.string.GLOBAL_CANCLE),
                    onClickPositiveButton = {
                        IdentityVerificationActivity.start(context, "check_withdraw")
                    }
                ).setOnDismissListener(object : BaseDialogFragment.DialogDismissListener {
                    override fun onShow() {
                        // The flag is already set on the call, so a second call before the dialog
                        // appears stops at the check.
                        isShowing = true
                    }

                    override fun onDismiss() {
                        isShowing = false
                    }
                })

            }

        }
    }
}
