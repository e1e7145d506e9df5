/*
 * Asks the server to make targetUserId go out of the room, passing roomId, targetUserId and second
 * to voiceRoomGoOut. It reports the outcome as true or false through the given LiveData. On
 * success it toasts the server's content on the main thread and broadcasts a VoiceRoomGoOutEvent.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.event.VoiceRoomGoOutEvent
import com.caldetia.android.ui.network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

//post please leave
suspend fun postGoOutBody(
    roomId: Long,
    targetUserId: Long,
    second: Int,
    model: VoiceRoomViewModel,
    result: MutableLiveData<Boolean>
) {
    try {
        val response = ApiClient.apiServiceV2.voiceRoomGoOut(roomId, targetUserId, second).await()
        //api error
        if (response.status != 0) {
            model.showToast(response.status, response.msg)
            result.postValue(false)
            return
        }
        //api success
        withContext(Dispatchers.Main) {
            // The toast runs on the main thread, while postValue below can be called from any
            // thread.
            showGoOutResult(response)
        }
        result.postValue(true)
        // The event is posted only after success, so EventBus subscribers never see a refused
        // go-out; its second argument is always empty.
        val event = VoiceRoomGoOutEvent(targetUserId, "")
        EventBus.getDefault().post(event)
    } catch (e: Exception) {
        // Network or parsing failures end here with false and no toast; a coroutine cancellation
        // is also an Exception, so it is caught here too.
        result.postValue(false)
    } catch (e: Throwable) {
        // Errors that are not Exceptions are turned into false as well.
        result.postValue(false)
    }
}
