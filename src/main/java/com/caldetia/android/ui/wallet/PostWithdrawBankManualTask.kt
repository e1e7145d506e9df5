/*
 * Sends the manual withdrawal-bank request, then switches to the main thread to handle the result
 * or failure.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.data.body.WithdrawBankManualBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WithdrawalAccountSetActivity.postWithdrawBankManualTask(body: WithdrawBankManualBody, url: String?) {
    try {
        // await suspends here, so any Exception it throws skips the result handler.
        val res = ApiClient.apiService.postWithdrawBankManual(body).await()
        // url is passed through unchanged for the result handler.
        withContext(Dispatchers.Main) { handlePostWithdrawBankManualResult(res, url) }
    } catch (e: Exception) {
        // Exceptions go to hideDialogAfterWithdrawPost, not plain hideDialogLoading.
        withContext(Dispatchers.Main) { hideDialogAfterWithdrawPost() }
    } catch (e: Throwable) {
        // Non-exception failures only dismiss the loading dialog
        withContext(Dispatchers.Main) { hideDialogLoading() }
    }
}
