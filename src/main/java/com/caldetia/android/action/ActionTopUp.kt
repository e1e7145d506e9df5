/*
 * Handles the "top_up" action event by showing LoginFragment with a callback that starts
 * TopUpActivity with an empty string argument. The payload is ignored.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.TopUpActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("top_up")
class ActionTopUp : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        // LoginFragment is shown through the activity's supportFragmentManager, so any context
        // that is not a BaseActivity ends the action without effect.
        if (context !is BaseActivity) {
            return
        }
        LoginFragment.show(context.supportFragmentManager, null) {
            TopUpActivity.TopUpLauncher.start(context, "")
        }
    }
}
