/*
 * Handles the "chat" event by opening a chat with the given user once the user has logged in.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.view.BaseActivity
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import java.io.Serializable

@BindEvent("chat")
class ActionChat: ActionBase<ActionChat.Data>() {
    data class Data(var userId: Long?): Serializable {
        fun checkNecessaryData() : Boolean {
            return userId != null
        }
    }

    override fun execute(context: Context, actionBean: ActionBean<Data>, data: Data?) {
        // Null data or a null userId ends the action without any feedback.
        if (data == null || !data.checkNecessaryData()) return

        // Any Context other than a BaseActivity does nothing, since the login step needs its
        // supportFragmentManager.
        if(context is BaseActivity) {
            LoginFragment.show(context.supportFragmentManager, null) {
                // The check above keeps userId non-null here.
                ChatActivity.startChat(data.userId!!, "", context)
            }
        }
    }
}
