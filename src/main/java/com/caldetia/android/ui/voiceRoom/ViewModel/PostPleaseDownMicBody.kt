/*
 * Asks the server to take a user down from a given mic index. Only when the server accepts does it
 * broadcast the matching local down-mic message through sendPleaseDownMic on the main thread. The
 * outcome goes to the given LiveData.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//ask the user to leave the mic
suspend fun postPleaseDownMicBody(
    roomId: Long,
    targetUserId: Long,
    micIndex: Int,
    model: VoiceRoomViewModel,
    result: MutableLiveData<Boolean>,
    micSign:String
) {
    try {
        // micSign is not sent to the server; it only goes into the local message.
        val response = ApiClient.apiServiceV2.voiceRoomPleaseDownMic(roomId, targetUserId, micIndex).await()
        //api error
        if (response.status != 0) {
            model.showToast(response.status, response.msg)
            result.postValue(false)
            return
        }

        withContext(Dispatchers.Main) {
            // Reached only with status 0, so a refused request never produces a kick message.
            sendPleaseDownMic(targetUserId, micIndex, roomId, micSign)
        }
        result.postValue(true)
    } catch (e: Exception) {
        // Any failure, including one thrown inside sendPleaseDownMic, posts false.
        result.postValue(false)
    } catch (e: Throwable) {
        result.postValue(false)
    }
}
