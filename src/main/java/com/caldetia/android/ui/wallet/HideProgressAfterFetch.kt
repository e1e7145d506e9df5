/*
 * Delegates to hideProgress on the activity and does nothing more.
 */
package com.caldetia.android.ui.wallet

internal fun WithdrawalAccountSetActivity.hideProgressAfterFetch() {
    hideProgress()
}
