/*
 * Handles the "wallet" action from a BaseActivity by showing LoginFragment with a callback that
 * launches the wallet screen; other contexts are ignored, as is any data.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.WalletActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("wallet")
class ActionWallet : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context is BaseActivity) {
            // The wallet launch is handed to LoginFragment.show as a lambda rather than started
            // directly.
            LoginFragment.show(context.supportFragmentManager, null) {
                WalletActivity.WalletLauncher.start(context)
            }
        }
    }
}
