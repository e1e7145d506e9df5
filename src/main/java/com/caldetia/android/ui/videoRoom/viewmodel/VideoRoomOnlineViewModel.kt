/*
 * Loads a video room's online list on a background coroutine and publishes it through onlineList.
 * userId is read when the request is built, so set it before calling fetchOnlineList. Observers
 * get the data on status 0, and null otherwise.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.remote.HttpResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldetia.android.data.model.VideoRoomOnline
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoRoomOnlineViewModel : ViewModel() {
    /**
     * Sent with each request; may be null.
     */
    var userId: String? = null
    val onlineList = MutableLiveData<VideoRoomOnline>()

    fun fetchOnlineList(liveSign: String?, roomId: String) {
        viewModelScope.launch(Dispatchers.IO) { // 在 IO 线程运行
            try {
                val response = ApiService.LiveApiRequests.fetchLiveRoomOnlineList2(
                    ApiClient.getApiServiceV2(),
                    liveSign,
                    roomId,
                    userId
                ).await() as HttpResponse<VideoRoomOnline>

                // Only status 0 counts as success; any other status clears observers to null.
                if (response.status == 0) {
                    // postValue is used because this runs off the main thread.
                    onlineList.postValue(response.data)
                } else {
                    onlineList.postValue(null)
                }
            } catch (e: Throwable) {
                onlineList.postValue(null)
            }
        }
    }
}
