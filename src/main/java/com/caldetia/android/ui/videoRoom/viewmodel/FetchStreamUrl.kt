/*
 * Requests the stream address for the current room on the IO dispatcher and posts the
 * StreamUrlData to result when the status is 0. A nonzero status or any thrown exception or
 * throwable posts null, so observers see null for every failure.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.utils.NetWorkStateManager
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun VideoRoomViewModel.fetchStreamUrl(result: MutableLiveData<StreamUrlData?>) {
    try {
        withContext(IO){
            // The current network name is sent with the room id; the null stream argument is
            // passed as it stands.
            val response = ApiService.LiveApiRequests.getStreamUrl2(ApiClient.apiServiceV2, params.inRoomData?.roomId, NetWorkStateManager.getNetworkName(), null).await() as HttpResponse<StreamUrlData>
            if (response.status == 0) {
                result.postValue(response.data)
            } else {
                result.postValue(null)
            }
        }
    }catch (e:Exception){
        result.postValue(null)
    }catch (e:Throwable){
        result.postValue(null)
    }
}
