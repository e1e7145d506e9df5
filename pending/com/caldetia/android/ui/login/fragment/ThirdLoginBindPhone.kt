/*
 * Starts the bind-phone reminder task for a logged-in user, using the activity's login source.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.login.StartBindRemindTask

internal suspend fun KoreaLoginFragment.launchBindPhoneRemind(
    loginUser: LoginUser,
    loginType: String?
) {
    // A null login type is passed on as an empty string.
    StartBindRemindTask(activity, loginUser, loginActivity?.source, loginType ?: "").run()
}
