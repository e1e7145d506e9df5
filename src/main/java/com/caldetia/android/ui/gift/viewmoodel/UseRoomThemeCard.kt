/*
 * Posts a request to apply the room-theme card described by props to roomId. The result goes to
 * welfareRedPoint: true on status 0, and false on a nonzero status or any thrown error.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.UseRoomThemeCardBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftViewModel.useRoomThemeCard(props: Props) {
    try {
        val params = UseRoomThemeCardBody(
            props.equipType, props.groupKey, props.equipId, roomId
        )
        val request = ApiClient.getApiService().postUseRoomThemeCard(params).await()
        // Only a nonzero status passes the server's status and msg to AppToast, on the main
        // thread.
        return if (request.status != 0) {
            welfareRedPoint.postValue(false)
            withContext(Dispatchers.Main) {
                AppToast.showIfCodeOutOfRange(request.status, request.msg)
            }
        } else {
            welfareRedPoint.postValue(true)
        }
    } catch (ex: Exception) {
        welfareRedPoint.postValue(false)
    }catch (e: Throwable) {
        welfareRedPoint.postValue(false)
    }
}
