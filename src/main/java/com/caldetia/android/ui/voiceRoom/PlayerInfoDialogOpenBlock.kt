/*
 * Starts the room role and player detail requests, plus a received-gifts request only for fun
 * rooms, before awaiting any of them. Then it passes the three responses to
 * PlayerInfoDialog.mergeData. Any exception or other throwable skips mergeData and hides the
 * loading indicator on the main dispatcher.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingController

internal suspend fun openPlayerInfoDialogBlock(
    roomInfo: VoiceRoomInfo?,
    loadingDialogListener: LoadingController,
    result: (RoomRole?, ReceivedGifts?, PlayerDetail?) -> Unit,
) {
    try {
        val deferredRoomRole = ApiClient.apiServiceV2.fetchRoomRole(roomInfo?.roomId, roomInfo?.userId)
        // The !! throws when roomInfo or its userId is null; the catch below handles it, so
        // loading just stops.
        val deferredPlayerDetail = ApiClient.apiService.fetchPlayerDetailInfo(roomInfo?.userId!!, true)
        // Comparing with true makes a null isFunRoom count as false, so no gifts request is sent
        // and null reaches mergeData.
        val deferredReceivedGifts= if (roomInfo.isFunRoom == true) ApiClient.apiServiceV2.fetchReceivedGifts(roomInfo.userId) else null
        val roomRoleResponse = deferredRoomRole.await()
        val playerDetailInfoResponse: PlayerDetailRepsonse = deferredPlayerDetail.await()
        val receivedGiftsResponse = deferredReceivedGifts?.await()
        PlayerInfoDialog.mergeData(
            roomRoleResponse,
            playerDetailInfoResponse,
            receivedGiftsResponse,
            loadingDialogListener,
            result
        )

    } catch (e: Exception) {
        // hideDialogLoading is called on the main dispatcher here, whatever context the failing
        // request ran on.
        withContext(Dispatchers.Main) {
            loadingDialogListener.hideDialogLoading()
        }
    } catch (e: Throwable) {
        // This catches throwables that are not Exceptions, such as Errors, with the same cleanup.
        withContext(Dispatchers.Main) {
            loadingDialogListener.hideDialogLoading()
        }
    }
}
