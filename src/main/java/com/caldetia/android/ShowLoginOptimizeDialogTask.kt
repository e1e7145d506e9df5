/*
 * Shows the login-optimize dialog on the main activity, but not when LoginActivity is on top or
 * the activity is finishing or destroyed.
 */
package com.caldetia.android

import com.caldetia.android.ui.login.LoginActivity
import com.caldetia.android.ui.login.dialog.MainLoginOptimizeDialog

class ShowLoginOptimizeDialogTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is LoginActivity) return
        // A finishing or destroyed activity's fragment manager should not be used to show a
        // dialog.
        if (activity.isFinishing || activity.isDestroyed) return
        MainLoginOptimizeDialog
            .show(activity.supportFragmentManager)
    }
}
