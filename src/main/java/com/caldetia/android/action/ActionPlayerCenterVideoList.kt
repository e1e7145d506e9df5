/*
 * Handles the "player_center_video_list" action by opening PlayerCenterUniversityActivity, but
 * only from a BaseActivity; the start happens inside the callback passed to LoginFragment.show,
 * not directly.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.userCenter.newplayer.PlayerCenterUniversityActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("player_center_video_list")
class ActionPlayerCenterVideoList : ActionBase<Any>() {
    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        // Any other context type, such as an application context, makes the action do nothing.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                context.startActivity(Intent(context, PlayerCenterUniversityActivity::class.java))
            }
        }
    }

}
