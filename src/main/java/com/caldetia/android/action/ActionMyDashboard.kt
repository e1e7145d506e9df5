/*
 * Handles the "my_dashboard" action: from a BaseActivity it gives LoginFragment.show a callback
 * that starts MyDashboardActivity. Any other Context is ignored, and the payload is never read.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("my_dashboard")
class ActionMyDashboard : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                MyDashboardActivity.Starter.start(context)
            }
        }
    }
}
