/*
 * Fetches the BaiShun game config for the given request body on the IO dispatcher. On status 0 it
 * posts a ShowBaiShunGame room event carrying the data, then posts the same data to result. On any
 * other status, or on any throwable, it posts only null to result and sends no event.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.ui.network.ApiClient
import app.room.event.RoomEvent
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun VideoRoomViewModel.getBaiShunConfig(body: BaiShunGetConfigBody, result: MutableLiveData<BaiShunGetConfig?>) {
    try {
        withContext(IO) {
            val response = ApiClient.apiServiceV2.getBaiShunConfig(body).await()
            if (response.status != 0) {
                result.postValue(null)
            } else {
                val baiShunGetConfigData = response.data
                postEvent(RoomEvent.ShowBaiShunGame(baiShunGetConfigData))
                result.postValue(baiShunGetConfigData)
            }
        }
    }catch (e: Exception){
        result.postValue(null)
    }catch (e: Throwable){
        result.postValue(null)
    }
}
