/*
 * Runnable that launches LoginBindPhoneNumberActivity from the given reminder activity, passing
 * the login user, source and LoginSource under the extra keys that activity reads. A null context
 * makes it do nothing.
 */
package com.caldetia.android.ui.login

import android.content.Intent
import androidx.core.content.ContextCompat
import com.caldetia.android.data.model.LoginUser

class StartBindNumberTask(
    private val context: LoginBindPhoneRemindActivity?,
    private val loginUser: LoginUser,
    private val loginSource: LoginSource?,
    private val source: String?
) : Runnable {

    override fun run() {
        context?.apply {
            ContextCompat.startActivity(this, Intent(context, LoginBindPhoneNumberActivity::class.java).also { intent ->
                intent.putExtra("data", loginUser)
                intent.putExtra("source", source)
                intent.putExtra("LOGIN_SOURCE", loginSource)
            }, null)
        }
    }

}
