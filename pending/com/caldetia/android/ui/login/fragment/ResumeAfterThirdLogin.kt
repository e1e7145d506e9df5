/*
 * Stores the user held in the Ref as delete-account info through CurrentUserHelper, then starts
 * ResumeAccountActivity with that same user, using the fragment's context.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.deleteAccount.ResumeAccountActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import kotlin.jvm.internal.Ref

suspend fun LoginHomeFragment.resumeAfterThirdLogin(loginUser: Ref.ObjectRef<LoginUser>) {
    CurrentUserHelper.updateDeleteAccountInfo(loginUser.element)
    ResumeAccountActivity.Launcher.start(requireContext(),loginUser.element)
}
