/*
 * Handles the "become_player" event on a BaseActivity by passing LoginFragment.show a callback
 * that launches the player application by status. Any other context is ignored.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.userCenter.apply.PlayerApplicationActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import loading.LoadingController

@BindEvent("become_player")
class ActionBecomePlayer : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        if (context !is BaseActivity) {
            return
        }
        LoginFragment.show(context.supportFragmentManager, null) {
            // The callback casts the same activity to LoadingController, so it throws
            // ClassCastException if that activity does not implement it.
            PlayerApplicationActivity.PlayerApplyLauncher.launchByStatus(
                context,
                context as LoadingController
            )
        }
    }
}
