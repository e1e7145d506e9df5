/*
 * Shows a toast with the can_not_link_ems string, resolved through ResourceUtil.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.ToastUtil

suspend fun facebookLoginSuccessErrorToast() {
    ToastUtil.show(ResourceUtil.getString(R.string.can_not_link_ems))
}
