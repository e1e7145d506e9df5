/*
 * Runs the bind-phone reminder task; the source is null when the fragment has no login activity.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.login.StartBindRemindTask

suspend fun thirdLoginBindPhoneRemind(fragment: LoginHomeFragment, loginUser: LoginUser, loginType: String) {
    StartBindRemindTask(fragment.activity, loginUser, fragment.loginActivity?.source, loginType).run()
}
