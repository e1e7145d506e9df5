/*
 * Hides the loading dialog when uploadPic catches a non-Exception Throwable.
 */
package com.caldetia.android.ui.wallet

internal fun WithdrawalAccountSetActivity.hideDialogAfterUploadError() {
    hideDialogLoading()
}
