/*
 * Posts a StartBindRemindTask to the UI thread with the user, the activity's possibly null login
 * source and the caller-supplied type.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.login.StartBindRemindTask
import com.caldetia.android.ui.utils.ActivityUtil

private fun LoginNewHomeFragment.thirdLoginNavigate(loginUser: LoginUser, type: String) {
    ActivityUtil.runOnUiThread(StartBindRemindTask(activity, loginUser, loginActivity?.source, type))
}
