/*
 * Hides the login-mobile fragment's progress indicator whenever the dialog closes, ignoring the
 * dismissed flag.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.base.BaseFragmentDialog

class LoginMobileDismissListener(
    val fragment: LoginMobileFragment
) : BaseFragmentDialog.DialogDismissListener {

    override fun onDismiss(dismissed: Boolean) {
        fragment.hideProgress()
    }
}
