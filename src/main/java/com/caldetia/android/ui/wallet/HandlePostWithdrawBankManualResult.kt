/*
 * Finishes the manual bank post: status zero stores the uploaded URL on the bank and returns the
 * bank to the caller, and other statuses toast.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import com.caldetia.android.R
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.view.AppToast

internal fun WithdrawalAccountSetActivity.handlePostWithdrawBankManualResult(response: SimpleResponse, url: String?) {
    hideDialogLoading()
    if (response.status == 0) {
        withdrawBank.onConfirmChange(url)
        AppToast.showResource(R.string.succeed)
        val intent = Intent()
        // This comes after onConfirmChange so the returned bank carries the new URL.
        intent.putExtra("data", withdrawBank)
        setResult(Activity.RESULT_OK, intent)
        finish()
    } else {
        AppToast.showIfCodeOutOfRange(response.status, response.msg)
    }
}
