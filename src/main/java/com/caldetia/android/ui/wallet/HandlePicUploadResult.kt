/*
 * Handles an image upload reply: status zero continues to the manual bank post, and any other
 * status ends loading.
 */
package com.caldetia.android.ui.wallet

import com.android.billingclient.api.PagingUtils
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.UploadAudioData
import com.caldetia.android.ui.view.AppToast

internal fun WithdrawalAccountSetActivity.handlePicUploadResult(response: HttpResponse<UploadAudioData?>) {
    if (response.status == 0) {
        // Loading stays up here; a missing data or URL is passed on as null.
        postWithdrawBankManual(response.data?.storageUrl)
    } else {
        hideDialogLoading()
        if (PagingUtils.isValid(response.msg)) {
            AppToast.showOnAnyThread(response.msg)
        }
    }
}
