/*
 * Hides the bind-mobile fragment's progress dialog whenever the dialog closes, ignoring the
 * dismissed flag.
 */
package com.caldetia.android.ui.login.fragment

import com.caldetia.android.base.BaseFragmentDialog

class LoginBindDismissListener(
    val fragment: LoginBindMobileFragment
) : BaseFragmentDialog.DialogDismissListener {

    override fun onDismiss(dismissed: Boolean) {
        fragment.hideProgressDialog()
    }
}
