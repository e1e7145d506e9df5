/*
 * Loads the game center for the current room into the gameCenter LiveData, posting null on a
 * non-zero status or any error. It uses postValue because it runs on Dispatchers.Default.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiClient

suspend fun loadLiveRoomGameCenter(viewModel: VideoRoomViewModel) {
    try {
        val liveRoomId = viewModel.params.inRoomData?.roomId ?: 0L
        ApiClient.apiService.getLiveRoomGameCenter(liveRoomId).await().also {
            if (it.status != 0) {
                viewModel.gameCenter.postValue(null)
                return
            }
            viewModel.gameCenter.postValue(it.data)
        }
    } catch (e: Throwable) {
        viewModel.gameCenter.postValue(null)
    }
}
