/*
 * Uploads a fast-message sort order and reports the outcome through the given LiveData: true only
 * for a zero status, false for any other status or any thrown error.
 */
package com.caldetia.android.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.FastMessageListSortBody
import com.caldetia.android.data.model.RefreshFastMessageEvent
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun saveFastMessageSort(body: FastMessageListSortBody, result: MutableLiveData<Boolean>) {
    try {
        val r = ApiClient.fastMessageApi.updateFastMessageSort(body).await()
        if (r.status == 0) {
            // Assigning value needs the main thread, so the flag and the sort refresh event are
            // both set there, with the flag first.
            withContext(Dispatchers.Main) {
                result.value = true
                EventBus.getDefault()
                    .post(RefreshFastMessageEvent(RefreshFastMessageEvent.TYPE_SORT))
            }
        } else {
            result.postValue(false)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        result.postValue(false)
    }
}
