/*
 * Asks the server to invite a user up to the mic for the given place group. On failure it toasts
 * the server's message, and on success it toasts a local string. The outcome goes to the given
 * LiveData.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.network.ApiClient

suspend fun postInviteUpMicBody(
    roomId: Long?,
    targetUserId: Long?,
    selectPlaceGroup: String?,
    model: VoiceRoomViewModel,
    result: MutableLiveData<Boolean>
) {
    try {
        // selectPlaceGroup is forced non-null, so a null value throws before any request and ends
        // as false in the catch below.
        val response = ApiClient.apiServiceV2.postInviteUpMic(roomId, targetUserId, selectPlaceGroup!!).await()
        //api state error
        if (response.status != 0) {
            // A nonzero status means the server rejected the invite, so its own message is shown.
            model.showToast(response.status, response.msg)
            result.postValue(false)
            return
        }
        //api success
        model.showToast(response.status, MyApplication.appContext!!.getString(R.string.invite_up_mic_title))
        // Status is 0 here, so the success toast has already been shown with that status.
        result.postValue(true)
    } catch (e: Exception) {
        //api has exception
        result.postValue(false)
    } catch (e: Throwable) {
        //api has exception
        result.postValue(false)
    }
}
