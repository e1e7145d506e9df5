/*
 * Posts to isFollowed whether the user follows the room's anchor, with null for a non-zero status
 * or a thrown error.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.network.ApiClient

suspend fun VideoRoomViewModel.fetchFollowedUserState() {
    try {
        val response = ApiClient.apiService.run { fetchFollowedUserState(findAnchorId()) }.await()
        if (response.status == 0) {
            isFollowed.postValue(response.data.follow == true)
        } else {
            isFollowed.postValue(null)
        }
    } catch (_: Throwable) {
        isFollowed.postValue(null)
    }
}
