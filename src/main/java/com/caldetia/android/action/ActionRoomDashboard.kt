/*
 * Handles "room_dashboard" by starting RoomDashboardActivity through its Launcher with null as the
 * second argument, from the callback given to LoginFragment.show.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.roomDashboard.RoomDashboardActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("room_dashboard")
class ActionRoomDashboard : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        // Contexts that are not a BaseActivity make the action a no-op.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                RoomDashboardActivity.Launcher.start(context, null)
            }
        }
    }
}
