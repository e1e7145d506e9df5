/*
 * Combines two already-fetched responses into the player info dialog's params, publishing null if
 * either response carries a nonzero status.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.view.AppToast

internal suspend fun mergePlayerInfoDataCoroutine(
    authViewUserResponse: HttpResponse<VideoRoomAuthViewUser>,
    result: MutableLiveData<VideoPlayerInfoDialog.Params>,
    playerDetailInfoResponse: PlayerDetailRepsonse
) {
    // Status 0 means success; the auth response is checked first, so when both fail only its
    // message is shown.
    if (authViewUserResponse.status != 0) {
        AppToast.showIfCodeOutOfRange(
            authViewUserResponse.status,
            authViewUserResponse.msg
        )
        // Assigning value rather than posting requires the caller to be on the main thread; null
        // tells observers the lookup failed.
        result.value = null
        return
    }
    val authViewUser = authViewUserResponse.data
    if (playerDetailInfoResponse.status != 0) {
        AppToast.showIfCodeOutOfRange(
            playerDetailInfoResponse.status,
            playerDetailInfoResponse.msg
        )
        result.value = null
        return
    }
    val playerDetailInfo = playerDetailInfoResponse.data
    result.value = VideoPlayerInfoDialog.Params(authViewUser, playerDetailInfo)
}
