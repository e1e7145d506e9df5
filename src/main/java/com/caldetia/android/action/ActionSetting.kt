/*
 * Handles "setting" by opening SettingsActivity in the callback given to LoginFragment.show, using
 * the BaseActivity's fragment manager.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("setting")
class ActionSetting : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        // When the caller's context is not a BaseActivity, nothing opens and no error is raised.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                context.startActivity(Intent(context, SettingsActivity::class.java))
            }
        }
    }
}
