/*
 * Handles the "friend_user_info" event by opening the detail screen for the given user and passing
 * the event source along.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("friend_user_info")
class ActionFriendUserInfo : ActionBase<ActionFriendUserInfo.Data>() {
    data class Data(var userId: Long?) : Serializable {
        fun checkNecessaryData(): Boolean {
            return userId != null
        }
    }

    override fun execute(
        context: Context,
        actionBean: ActionBean<Data>,
        data: Data?
    ) {
        // Null data or a null userId ends the action silently. No login step or BaseActivity is
        // required, so any Context works.
        if (data == null || !data.checkNecessaryData()) return
        FriendUserDetailActivity.start(context, data.userId, actionBean.source)
    }
}
