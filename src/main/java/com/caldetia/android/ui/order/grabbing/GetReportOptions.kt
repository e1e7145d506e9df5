/*
 * Loads the report options for a match into the given LiveData; a nonzero status or any thrown
 * error posts null.
 */
package com.caldetia.android.ui.order.grabbing

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.OrderReportOption
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getReportOptions(matchId: Long?, result: MutableLiveData<List<OrderReportOption>?>) {
    try {
        val response = ApiClient.apiServiceV2.getFlashOrderReportOptions(matchId).await()
        if (response.status != 0) {
            result.postValue(null)
            // Only a nonzero status shows the server's message, as a toast on the main thread;
            // thrown errors post null silently.
            withContext(Dispatchers.Main) {
                AppToast.showOnAnyThread(response.msg)
            }
            return
        }
        result.postValue(response.data?.list)
    } catch (ignore: Exception) {
        result.postValue(null)
    } catch (ignore: Throwable) {
        result.postValue(null)
    }
}
