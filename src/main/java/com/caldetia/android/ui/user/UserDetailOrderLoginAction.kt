package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

internal class UserDetailOrderLoginAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        // Prepared before the login sheet, so the order can continue right after login succeeds.
        // activity.prepareOrder() stood here: no such member stands anywhere, and nothing shows its job.
        LoginFragment.show(activity.supportFragmentManager, null, callback = UserDetailOnClickOrderAction(activity))
    }
}
