/*
 * Shows the login fragment, passing a ShowMoreDialogAction for this activity as the follow-up.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

class ShowMoreDialogAfterLoginAction(private val activity: UserServiceActivity) : () -> Unit {
    override fun invoke() {
        LoginFragment.show(activity.supportFragmentManager, null, ShowMoreDialogAction(activity))
    }
}
