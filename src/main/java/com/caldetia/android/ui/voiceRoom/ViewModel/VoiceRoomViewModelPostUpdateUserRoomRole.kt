/*
 * Grants or revokes a room role for a user depending on isGrant, then posts true to result on
 * status 0 and false on any other status or thrown error.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import androidx.lifecycle.MutableLiveData
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun VoiceRoomViewModel.postUpdateUserRoomRole(
    isGrant: Boolean,
    roomId: Long?,
    targetUserId: Long?,
    roleType: VoiceRoomRoleType?,
    result: MutableLiveData<Boolean>,
) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // Only the grant call sends the role; revoking needs just the room and user, and a
            // null roleType passes a null type.
            val response = if (isGrant) {
                ApiClient.apiService.postGrantRoomRole(
                    roomId, targetUserId, roleType?.type
                ).await()
            } else {
                ApiClient.apiService.postRevokeRoomRole(
                    roomId, targetUserId
                ).await()
            }
            if (response.status == 0) {
                result.postValue(true)
            } else {
                showToast(response.status, response.msg)
                result.postValue(false)
            }
        } catch (e: Throwable) {
            result.postValue(false)
        }
    }
}
