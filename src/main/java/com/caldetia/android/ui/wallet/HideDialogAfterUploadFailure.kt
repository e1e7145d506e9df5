/*
 * Hides the loading dialog when uploadPic catches an Exception.
 */
package com.caldetia.android.ui.wallet

internal fun WithdrawalAccountSetActivity.hideDialogAfterUploadFailure() {
    hideDialogLoading()
}
