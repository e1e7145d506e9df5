/*
 * Fetches the room's top users, copies the online count onto the room data and posts the result to
 * topUsers. It posts null when the status is non-zero or the request throws.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.data.model.VideoRoomTopUsers
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.network.ApiClient

suspend fun VideoRoomViewModel.fetchLiveRoomTopUser() {
    try {
        val response = ApiService.LiveApiRequests.fetchLiveRoomTopUser2(
            ApiClient.apiService, params.inRoomData?.liveSign, params.inRoomData?.roomId
        ).await() as HttpResponse<VideoRoomTopUsers>
        if (response.status == 0) {
            // This runs before the post, so observers of topUsers read the updated online number;
            // nothing is written when inRoomData or extend is null.
            params.inRoomData?.extend?.onlineNumber = response.data.onlineCount
            topUsers.postValue(response.data)
        } else {
            topUsers.postValue(null)
        }
    } catch (_: Throwable) {
        topUsers.postValue(null)
    }
}
