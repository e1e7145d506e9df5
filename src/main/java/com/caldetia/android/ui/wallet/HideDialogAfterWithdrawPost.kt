/*
 * Delegates to hideDialogLoading on the activity and does nothing more.
 */
package com.caldetia.android.ui.wallet

internal fun WithdrawalAccountSetActivity.hideDialogAfterWithdrawPost() {
    hideDialogLoading()
}
