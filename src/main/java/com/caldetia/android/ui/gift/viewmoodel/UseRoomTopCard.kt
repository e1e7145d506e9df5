/*
 * Posts a request to use the room-top card, tagged with the kind of room, and reports success
 * through packageRedPoint. result stays false unless the server answers status 0.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.UseRoomThemeCardBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftViewModel.useRoomTopCard(props: Props) {
    var result = false
    try {

        val params = UseRoomThemeCardBody(
            props.equipType, props.groupKey, props.equipId, roomId, when{
                voiceRoomParams != null -> "voiceroom"
                videoRoomParams != null -> "liveroom"
                else -> "im"
            }
        )
        val request = ApiClient.getApiService().postUseRoomTopCard(params).await()
        if (request.status != 0) {
            withContext(Dispatchers.Main) {
                AppToast.showIfCodeOutOfRange(request.status, request.msg)
            }
        } else {
            result = true
        }
    }  catch (e: Throwable) {
        result  = false
    }
    // This is posted once, after the try, so each call delivers exactly one value.
    packageRedPoint.postValue(result)
}
