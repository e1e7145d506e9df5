/*
 * Sends a share-room request for the current room to the given user and reports success as true or
 * false through live data.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.data.model.ShareLiveRoomBody
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.network.ApiClient

internal suspend fun VideoRoomViewModel.postShareRoomCoroutine(
    uid: Long?,
    result: MutableLiveData<Boolean?>
) {
    var response: SimpleResponse? = null
    try {
        response =
            ApiClient.getApiServiceV2().shareLiveRoomToUser(
                ApiClient.getBaseUrl() + "litalive/share/shareRoom",
                ShareLiveRoomBody(params.inRoomData?.roomId, uid)
            ).await()
    } catch (e: Exception) {
    }

    // A thrown exception leaves response null, which falls through to false, so observers get a
    // value on every path.
    if (response?.status == 0) {
        result.postValue(true)
    } else {
        result.postValue(false)
    }
}
