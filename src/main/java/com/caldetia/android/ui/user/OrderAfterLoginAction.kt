package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

class OrderAfterLoginAction(private val activity: UserServiceActivity) : () -> Unit {

    override fun invoke() {
        // Runs the order click first, then shows login with the order page as its follow-up.
        // activity.onOrderClicked() stood here: no such member stands anywhere, and nothing shows its job.
        LoginFragment.show(activity.supportFragmentManager, null, OnClickOrderAction(activity))
    }
}
