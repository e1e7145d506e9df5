/*
 * Shows the login fragment with an OnClickChatAction as the follow-up, which opens chat with the
 * viewed user.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

class ChatAfterLoginAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        LoginFragment.show(activity.supportFragmentManager, null, OnClickChatAction(activity))
    }
}
