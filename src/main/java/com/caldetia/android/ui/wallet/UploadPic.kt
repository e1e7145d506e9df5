/*
 * Uploads an image part, then handles the reply on the main thread or ends loading on failure.
 */
package com.caldetia.android.ui.wallet

import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal suspend fun WithdrawalAccountSetActivity.uploadPic(body: MultipartBody.Part) {
    try {
        val response = ApiClient.invoke().uploadFileKt("withdraw", "png", body).await()
        withContext(Dispatchers.Main) {
            handlePicUploadResult(response)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            hideDialogAfterUploadFailure()
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            hideDialogAfterUploadError()
        }
    }
}
