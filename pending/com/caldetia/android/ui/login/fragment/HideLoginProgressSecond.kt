/*
 * Suspending extension that only calls the fragment's hideProgressDialog.
 */
package com.caldetia.android.ui.login.fragment

suspend fun LoginHomeFragment.hideLoginProgressSecond() {
    hideProgressDialog()
}
