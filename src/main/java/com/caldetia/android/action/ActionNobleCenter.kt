/*
 * Handles the "noble_center" action by launching NobleCenterActivity from a BaseActivity, inside
 * the LoginFragment.show callback. The payload can carry a noble level to jump to.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("noble_center")
class ActionNobleCenter : ActionBase<ActionNobleCenter.Data>() {
    data class Data(var nobleLevel: Int?) : Serializable

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                NobleCenterActivity.Launcher.start(
                    context,
                    source = actionBean.source,
                    jumpNobleLevel = data?.nobleLevel,
                )
            }
        }
    }
}
