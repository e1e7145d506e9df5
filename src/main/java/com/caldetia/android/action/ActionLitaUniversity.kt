/*
 * Opens LitaUniversityActivity for the "lita_university" action, but only from a BaseActivity. The
 * start call is passed as the LoginFragment.show callback, so it runs only if that callback is
 * invoked.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.litaUniversity.LitaUniversityActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

/**
 * demo:
 * <pre>
 * action:
 * "{\"event\":\"lita_university\",\"data\":{}}"
 * </pre>
 */
@BindEvent("lita_university")
class ActionLitaUniversity : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        // With any other context type the action does nothing.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                context.startActivity(
                    Intent(context, LitaUniversityActivity::class.java)
                )
            }
        }
    }
}
