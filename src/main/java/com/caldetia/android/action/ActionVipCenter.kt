/*
 * Handles the "vip_center" action event by showing LoginFragment with a callback that opens
 * VipCenterActivity. The payload is ignored.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.vipcenter.VipCenterActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("vip_center")
class ActionVipCenter : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        // Only a BaseActivity provides the supportFragmentManager used to show the login fragment,
        // so other contexts end the action without effect.
        if (context !is BaseActivity) {
            return
        }
        LoginFragment.show(context.supportFragmentManager, null) {
            VipCenterActivity.VipCenterLauncher.open(context)
        }
    }
}
