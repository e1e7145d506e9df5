/*
 * Handles the "player_authenticate" action by opening identity verification from a BaseActivity,
 * inside the LoginFragment.show callback.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("player_authenticate")
class ActionPlayerAuthenticate : ActionBase<Any>() {
    /**
     * These parameters are nullable; a null context fails the BaseActivity check, so nothing runs.
     */
    override fun execute(context: Context?, actionBean: ActionBean<Any>?, data: Any?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // The source is fixed to "check_withdraw" regardless of the action bean.
                IdentityVerificationActivity.start(context, source = "check_withdraw")
            }
        }
    }
}
