/*
 * Loads a target user's room-view record and detail info on the IO dispatcher, then hands both
 * responses and the LiveData to fill to mergePlayerInfoData. Any exception or other throwable from
 * the requests or the merge posts null instead.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun VideoRoomViewModel.fetchPlayerInfoData(targetId: Long, result: MutableLiveData<VideoPlayerInfoDialog.Params>) {
    try {
        withContext(IO){
            val deferred2 = ApiService.LiveApiRequests.fetchLiveViewUser(ApiClient.apiServiceV2, params.inRoomData?.liveSign, params.inRoomData?.roomId, targetId)
            val deferred1 = ApiClient.apiService.fetchPlayerDetailInfo(targetId, true)
            // Both calls are made before either is awaited, so the awaits only collect their
            // results in turn.
            val respons = deferred2.await()
            val repsonse = deferred1.await()
            mergePlayerInfoData(respons as HttpResponse<*>?, repsonse, result)
        }
    }catch (e: Exception){
        result.postValue(null)
    }catch (e: Throwable){
        result.postValue(null)
    }
}
