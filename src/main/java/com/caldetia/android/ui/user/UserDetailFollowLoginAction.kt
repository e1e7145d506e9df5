/*
 * Shows the login sheet, passing a follow action for the same activity as its callback.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

internal class UserDetailFollowLoginAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() = LoginFragment.show(
        activity.supportFragmentManager, null, callback = UserDetailOnClickFollowAction(activity)
    )
}
