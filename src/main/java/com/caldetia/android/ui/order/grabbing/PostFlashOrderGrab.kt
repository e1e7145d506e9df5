/*
 * Sends a grab request and posts true to the given LiveData only when the server answers with
 * status 0; any other status or a thrown error posts false.
 */
package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postFlashOrderGrab(requestBody: FlashOrderGrabOrderBody, result: MutableLiveData<Boolean>) {
    try {
        val response = ApiClient.apiServiceV2.postFlashOrderGrab(requestBody).await()
        if (response.status != 0) {
            result.postValue(false)
            // Only a rejected grab shows the server's message as a main-thread toast; thrown
            // errors stay silent.
            withContext(Dispatchers.Main) {
                AppToast.showOnAnyThread(response.msg)
            }
            return
        }
        result.postValue(true)
    } catch (ignore: Exception) {
        result.postValue(false)
    } catch (ignore: Throwable) {
        result.postValue(false)
    }
}
