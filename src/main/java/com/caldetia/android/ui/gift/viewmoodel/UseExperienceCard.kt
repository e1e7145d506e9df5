/*
 * Posts a request to use the experience card described by props in roomId, choosing the live-room
 * endpoint whenever videoRoomParams is set. It reports the outcome through experienceCardResult:
 * the response data on status 0, and null on a nonzero status or any thrown error.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.UseExperienceCardBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GiftViewModel.useExperienceCard(props: Props) {
    try {
        val params = UseExperienceCardBody(props.groupKey, props.cardId, roomId)
        val request = if(videoRoomParams == null){
            ApiClient.getApiService().postUseExperienceCard(params).await()
        }else{
            ApiClient.getApiService().postLiveUseExperienceCard(params).await()
        }
        // A nonzero status also passes the server's status and msg to AppToast, switched onto the
        // main thread.
        return if (request.status != 0) {
            experienceCardResult.postValue(null)
            withContext(Dispatchers.Main){
                AppToast.showIfCodeOutOfRange(request.status, request.msg)
            }
        } else {
            experienceCardResult.postValue(request.data)
        }
    } catch (ex: Exception) {
        experienceCardResult.postValue(null)
    }catch (e: Throwable) {
        experienceCardResult.postValue(null)
    }
}
