/*
 * Shows the frequent-login API error string as a toast, resolving it through ResourceUtil first.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast

private fun showLoginError() {
    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.api_error_frequent_login))
}
