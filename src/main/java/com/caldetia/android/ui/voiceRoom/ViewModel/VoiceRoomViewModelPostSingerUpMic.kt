/*
 * Asks the server to put a user on the given mic index in a room and posts the outcome to result:
 * true only for status 0.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.UpOrDownSingerMicBody
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun VoiceRoomViewModel.postSingerUpMic(
    roomId: Long,
    targetUserId: Long,
    micIndex: Int,
    result: MutableLiveData<Boolean>,
) {
    // The request runs in a coroutine on the IO dispatcher, so results go out with postValue,
    // which LiveData accepts from background threads.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val response = ApiClient.apiService.voiceRoomSingerUpMic(
                UpOrDownSingerMicBody(roomId, targetUserId, micIndex)
            ).await()
            if (response.status == 0) {
                result.postValue(true)
            } else {
                showToast(response.status, response.msg)
                result.postValue(false)
            }
        } catch (e: Throwable) {
            result.postValue(false)
        }
    }
}
