/*
 * Handles the "withdrawal_history" action. From a BaseActivity, it shows LoginFragment with a
 * callback that opens WithdrawHistoryActivity; other contexts do nothing, and any data is ignored.
 */
package com.caldetia.android.action

import android.app.Activity
import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("withdrawal_history")
class ActionWithdrawalHistory: ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // The explicit Activity cast relies on the context being the BaseActivity checked
                // above.
                WithdrawHistoryActivity.start(context as Activity)
            }
        }
    }
}
