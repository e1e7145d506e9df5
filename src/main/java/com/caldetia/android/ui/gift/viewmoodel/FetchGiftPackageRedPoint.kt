/*
 * Asks the server whether the gift package red point should show and posts the answer to result. A
 * non-zero status or any thrown error posts false.
 */
package com.caldetia.android.ui.gift.viewmoodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.ui.network.ApiClient

suspend fun fetchGiftPackageRedPointRequest(result: MutableLiveData<Boolean>) {
    try {
        ApiClient.apiService
        val resp = ApiClient.Companion.apiServiceV2.fetchGiftPackageRedPoint().await()
        if (resp.status != 0) {
            result.postValue(false)
            return
        } else {
            // Missing data or a missing show flag posts null rather than false.
            result.postValue(resp.data?.show)
        }
    } catch (_: Exception) {
        result.postValue(false)
    } catch (_: Throwable) {
        result.postValue(false)
    }
}
