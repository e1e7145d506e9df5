/*
 * Handles the "new_player_benefits" action by starting the player center from a BaseActivity,
 * inside the LoginFragment.show callback.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("new_player_benefits")
class ActionNewPlayerBenefits : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // A missing source is sent as the literal text "null", so the callee always
                // receives a non-null string.
                ActivityUtil.startPlayerCenterActivity(context, actionBean.source ?: "null")
            }
        }
    }
}
