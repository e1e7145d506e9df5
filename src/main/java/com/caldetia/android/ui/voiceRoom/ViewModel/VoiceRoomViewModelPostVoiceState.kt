/*
 * Asks the server to set a target user's voice state on a given mic seat in a room and reports the
 * outcome through the result LiveData. On success it posts true and then broadcasts a voice-update
 * event on the default EventBus for subscribers. A non-zero status shows the server message
 * through showToast and posts false, and any thrown exception posts false with no toast.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomUpdateVoiceMessage
import com.caldetia.android.ui.network.ApiClient
import org.greenrobot.eventbus.EventBus

suspend fun VoiceRoomViewModel.postVoiceState (roomId:Long, targetUserId:Long, state:Int, micIndex:Int, result: MutableLiveData<Boolean>){
    kotlin.runCatching {
        val apiV2 = ApiClient.apiServiceV2
        val networkResponse = apiV2.voiceRoomPleaseVoiceState(roomId, targetUserId, state, micIndex).await()
        if (networkResponse.status == 0) {
            result.postValue(true)
            val voiceMessage = VoiceRoomUpdateVoiceMessage()
            // Only the seat index, target user id and room id are taken from the call; every other
            // field is empty, false or 0.
            voiceMessage.message =
                VoiceRoomInfo("", false, micIndex, "", false, false, "", targetUserId, false, 0, "", roomId, false)
            EventBus.getDefault().post(voiceMessage)
        } else {
            showToast(networkResponse.status, networkResponse.msg)
            result.postValue(false)
        }
    }.onFailure {
        result.postValue(false)
    }
}
