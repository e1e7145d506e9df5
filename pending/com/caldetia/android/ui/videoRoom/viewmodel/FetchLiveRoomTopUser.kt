package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiClient

suspend fun VideoRoomViewModel.fetchLiveRoomTopUser() {
    try {
        val response = ApiClient.apiService.run {
            fetchLiveRoomTopUser2(
                userSign = params.liveData?.liveSign, roomId = params.liveData?.roomId
            )
        }.await()
        if (response.status == 0) {
            // The online count is stored before posting so observers see it updated.
            params.liveData?.extend?.onlineNumber = response.data.onlineCount
            topUsers.postValue(response.data)
        } else {
            // Failure posts null, replacing any earlier top-user list.
            topUsers.postValue(null)
        }
    } catch (_: Throwable) {
        topUsers.postValue(null)
    }
}
