/*
 * Runnable that stores the user's access token under BIND_PHONE_USER_INFO_TOKEN and then opens
 * LoginBindPhoneRemindActivity with the user, source and LoginSource as extras. With a null
 * activity nothing is stored and nothing is started.
 */
package com.caldetia.android.ui.login

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.utils.DataStoreUtils

class StartBindRemindTask(
    private val context: FragmentActivity?,
    private val loginUser: LoginUser,
    private val loginSource: LoginSource?,
    private val source: String
) : Runnable {

    override fun run() {
        context?.apply {
            // The token is written before the launch; unlike StartBindNumberTask, this task stores
            // the token as well as passing the whole user.
            DataStoreUtils.putString("BIND_PHONE_USER_INFO_TOKEN", loginUser.accessToken)
            ContextCompat.startActivity(this, Intent(this, LoginBindPhoneRemindActivity::class.java).also { intent ->
                intent.putExtra("data", loginUser)
                intent.putExtra("source", source)
                intent.putExtra("LOGIN_SOURCE", loginSource)
            }, null)
        }
    }

}
