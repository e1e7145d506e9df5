/*
 * Only calls hideProgress, the same first step handleWithdrawBanksResult takes.
 */
package com.caldetia.android.ui.wallet

internal fun WithdrawalAccountSetActivity.hideProgressAfterFetchError() {
    hideProgress()
}
