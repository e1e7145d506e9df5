/*
 * Dismisses the fragment's progress dialog; the body has no suspension point.
 */
package com.caldetia.android.ui.login.fragment

suspend fun thirdLoginHideProgressSecond(fragment: LoginHomeFragment) {
    fragment.hideProgressDialog()
}
