/*
 * Holds two toast helpers for login failures, each reading its message from string resources.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil

internal suspend fun KoreaLoginFragment.showErrorToast() {
    ToastUtil.showToast(ResourceUtil.getString(R.string.login_failed_dialog_title))
}

/**
 * This is not an extension, so it needs no fragment.
 */
suspend fun thirdLoginErrorToast() {
    ToastUtil.show(ResourceUtil.getString(R.string.can_not_link_ems))
}
