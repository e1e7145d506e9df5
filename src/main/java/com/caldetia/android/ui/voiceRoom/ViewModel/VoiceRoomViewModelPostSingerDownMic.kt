/*
 * Asks the server to take a user off the given mic index in a room, posting true to result on
 * status 0 and false otherwise.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.UpOrDownSingerMicBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun VoiceRoomViewModel.postSingerDownMic(
    roomId: Long,
    targetUserId: Long,
    micIndex: Int,
    result: MutableLiveData<Boolean>,
) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = ApiClient.apiService.voiceRoomSingerDownMic(
                UpOrDownSingerMicBody(roomId, targetUserId, micIndex)
            ).await()

            if (response.status == 0) {
                result.postValue(true)
            } else {
                // Server failures show the returned status and message; errors thrown by the call
                // reach the catch and post false with no toast.
                showToast(response.status, response.msg)
                result.postValue(false)
            }
        } catch (e: Throwable) {
            result.postValue(false)
        }
    }
}
