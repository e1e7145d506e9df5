/*
 * Posts a StartBindRemindTask to the UI thread with the user, the activity's possibly null login
 * source and the "FB" type.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.ui.login.StartBindRemindTask
import com.caldetia.android.ui.utils.ActivityUtil

private fun com.caldetia.android.ui.login.fragment.LoginNewHomeFragment.facebookLoginNavigate(loginUser: LoginUser) {
    ActivityUtil.runOnUiThread(StartBindRemindTask(activity, loginUser, loginActivity?.source, "FB"))
}
