/*
 * Asks the server, on the IO dispatcher, for the current room's view-user record of a target user.
 * It posts the data to roomRoleData, or null when the status is nonzero or any throwable escapes
 * the request.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun VideoRoomViewModel.fetchRoomRoleData(targetUserId: Long?, roomRoleData: MutableLiveData<VideoRoomAuthViewUser?>) {
    try {
        withContext(IO){
            val respons = ApiService.LiveApiRequests.fetchLiveViewUser(ApiClient.apiServiceV2, params.inRoomData?.liveSign, params.inRoomData?.roomId, targetUserId).await() as HttpResponse<VideoRoomAuthViewUser>
            // Status 0 counts as success; any other status, e.g. 1, posts null even if the
            // response carries data.
            if (respons.status != 0) {
                roomRoleData.postValue(null)
            } else {
                roomRoleData.postValue(respons.data)
            }
        }
    }catch (e: Exception) {
        roomRoleData.postValue(null)
    }catch (e: Throwable) {
        roomRoleData.postValue(null)
    }
}
