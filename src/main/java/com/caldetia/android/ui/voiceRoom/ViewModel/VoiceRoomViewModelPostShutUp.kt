/*
 * Asks the server to silence a user in a room for the given seconds, then posts true to result on
 * status 0 and false on a non-zero status or any thrown error.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun VoiceRoomViewModel.postShutUp(
    roomId: Long,
    targetUserId: Long,
    second: Int,
    result: MutableLiveData<Boolean>,
) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val silence = ApiClient.apiService.voiceRoomShutUp(roomId, targetUserId, second).await()
            if (silence.status == 0) {
                // On success a toast is shown only when the returned data carries a non-null
                // message.
                silence.data!!.message?.let { showToast(100, it) }
                result.postValue(true)
            }else {
                showToast(silence.status, silence.msg)
                result.postValue(false)
            }
        } catch (e: Throwable) {
            result.postValue(false)
        }
    }
}
