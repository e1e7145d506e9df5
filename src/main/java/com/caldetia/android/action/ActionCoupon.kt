/*
 * Handles the "my_coupon" event by opening the user's coupon screen behind the login step,
 * ignoring any payload.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("my_coupon")
class ActionCoupon: ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        // Non-BaseActivity contexts are ignored, since the login step needs the activity's
        // supportFragmentManager.
        if(context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                MyCouponActivity.Launcher.start(context)
            }
        }
    }
}
