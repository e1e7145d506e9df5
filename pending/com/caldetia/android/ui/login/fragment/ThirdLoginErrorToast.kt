package com.caldetia.android.ui.login.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil

/**
 * Shows the same text as the login-failed dialog title.
 */
internal suspend fun KoreaLoginFragment.showErrorToast() {
    ToastUtil.showToast(ResourceUtil.getString(R.string.login_failed_dialog_title))
}
