/*
 * Shows the login sheet with a chat action for the same activity as its callback.
 */
package com.caldetia.android.ui.user

import com.caldetia.android.ui.login.fragment.LoginFragment

internal class UserDetailChatLoginAction(private val activity: UserDetailActivity) : () -> Unit {
    override fun invoke() {
        // The chat source is fixed when the sheet opens, not when the callback runs: pager page 0
        // gives personal_page, any other page gives skill_page.
        LoginFragment.show(
            activity.supportFragmentManager, null, callback = UserDetailOnClickChatAction(
                activity, if (activity.mViewBinding.containerViewPager.currentItem ==
                    0
                ) "personal_page" else "skill_page"
            )
        )
    }
}
