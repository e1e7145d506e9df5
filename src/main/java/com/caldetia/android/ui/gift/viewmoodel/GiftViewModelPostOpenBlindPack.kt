/*
 * Opens one blind pack for the given props and posts the first award to blindPackResult. The live
 * endpoint is used when videoRoomParams is set, otherwise the regular one, and both send count 1
 * with roomId. When no award comes back, the response status is shown as a toast.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.OpenBlindPackBody
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GiftViewModel.postOpenBlindPackRequest(props: Props) {
    try {
        val response = if (videoRoomParams != null) {
            ApiClient.apiServiceV2.postLiveOpenBlindPack(
                OpenBlindPackBody(
                    groupKey = props.groupKey,
                    count = 1,
                    roomId = roomId
                )
            ).await()
        } else {
            ApiClient.apiServiceV2.postOpenBlindPack(
                OpenBlindPackBody(
                    groupKey = props.groupKey,
                    count = 1,
                    roomId = roomId
                )
            ).await()
        }
        val result = if (response.status == 0) {
            val awardInfo = response.data.openBlindPackAwardInfos
            // A zero status with a null or empty award list still yields null, so the toast below
            // is shown in that case too.
            if (awardInfo.isNullOrEmpty()) null else awardInfo[0]
        } else {
            null
        }
        blindPackResult.postValue(result)
        if (result == null) {
            // The status message is shown on the main thread
            withContext(Dispatchers.Main) {
                showOpenBlindPackStatus(response)
            }
        }
    } catch (e: Throwable) {
        // A thrown error posts null but shows no toast, unlike a nonzero status.
        blindPackResult.postValue(null)
    }
}
