/*
 * Hides the login fragment's progress dialog, doing nothing else.
 */
package com.caldetia.android.ui.login.fragment

suspend fun thirdLoginHideProgressFirst(fragment: LoginHomeFragment) {
    fragment.hideProgressDialog()
}
