/*
 * Handles the "order_list" action: from a BaseActivity it starts OrderActivity inside the
 * LoginFragment.show callback. Other contexts are ignored, and the payload is unused.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.order.OrderActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("order_list")
class ActionOrderList : ActionBase<Any>(){
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                OrderActivity.start(context)
            }
        }
    }

}
