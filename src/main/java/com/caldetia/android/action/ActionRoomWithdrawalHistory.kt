/*
 * Handles "room_withdrawal_history" by opening RoomWithdrawHistoryActivity with a plain intent.
 * The intent is started in the callback passed to LoginFragment.show on the activity's fragment
 * manager.
 */
package com.caldetia.android.action

import android.content.Context
import android.content.Intent
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent

@BindEvent("room_withdrawal_history")
class ActionRoomWithdrawalHistory : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, realData: Any?) {
        // Only a BaseActivity supplies that fragment manager; any other context is ignored without
        // error.
        if (context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                context.startActivity(Intent(context, RoomWithdrawHistoryActivity::class.java))
            }
        }
    }
}
