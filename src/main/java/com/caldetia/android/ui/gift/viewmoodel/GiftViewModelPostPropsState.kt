/*
 * Toggles whether a prop is worn: a prop not in use is worn, and one in use is picked off. The
 * action is logged before the request, so failed requests are logged too. The matching endpoint is
 * called, and on zero status the prop is updated and posted to selectedProps; otherwise null is
 * posted.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.Props
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GiftViewModel.postPropsStateRequest(props: Props) {
    try {
        val wear = !props.isInUse()
        LoggerUtils.logPropUse(
            props.effectId,
            props.effectType,
            when {
                // When both room params are set, voice room wins; when neither is set, the kind is
                // im.
                voiceRoomParams != null -> "chat_room"
                videoRoomParams != null -> "live_room"
                else -> "im"
            },
            wear
        )
        val response = if (wear) {
            ApiClient.apiServiceV2.postWearProps(
                UsePropsBody(
                    effectId = props.effectId,
                    effectType = props.effectType,
                    groupKey = props.groupKey
                )
            ).await()
        } else {
            ApiClient.apiServiceV2.postPickProps(
                UsePropsBody(
                    effectId = props.effectId,
                    effectType = props.effectType,
                    groupKey = props.groupKey
                )
            ).await()
        }
        if (response.status != 0) {
            selectedProps.postValue(null)
            // The status message is shown on the main thread
            withContext(Dispatchers.Main) {
                showPropsStateResult(response)
            }
        } else {
            // The local status changes only after the server accepts, so a failed request leaves
            // props as it was.
            props.updateStatus(wear)
            selectedProps.postValue(props)
        }
    } catch (e: Throwable) {
        selectedProps.postValue(null)
    }
}
