package com.caldetia.android.ui.login.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.view.AppToast

/**
 * Deal with the action triggered by on back pressed.
 * @param fragment current LoginNewHomeFragment
 */
class BackAction(private val fragment: LoginNewHomeFragment) : Function0<kotlin.Unit> {
    /**
     * With back interception on, pressing back only shows a tip; otherwise it ends the login flow.
     */
    override fun invoke() {
        if (fragment.backInterceptState == true) {
            AppToast.showResource(R.string.Login_BackTip)
        } else {
            fragment.loginActivity?.loginFinish(false, true, null)
        }
    }
}
