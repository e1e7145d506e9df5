package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.cancellation.CancellationException
import com.caldetia.android.data.body.NotificationSettingBody
import com.caldetia.android.ui.network.ApiClient

/**
 * Posts true only when the server returns status 0; any other status or a failed request posts false.
 */
suspend fun postNotificationSetting(type: String, result: MutableLiveData<Boolean>) {
    try {
        val resp =
            ApiClient.apiServiceV2.postNotificationSetting(NotificationSettingBody(type)).await()
        // The result is never null, so observers cannot tell a failure apart from a rejection.
        if (resp.status != 0) {
            result.postValue(false)
        } else {
            result.postValue(true)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        result.postValue(false)
    }
}
