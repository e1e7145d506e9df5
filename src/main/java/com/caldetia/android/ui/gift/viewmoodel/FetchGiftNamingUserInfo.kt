/*
 * Fetches the naming user info for a gift, tags it with the gift's icon and id, logs a popup-show
 * event with the room id and name, then posts it to namingUserInfo. A non-zero status or any
 * thrown error posts null. A gift that changed mid-request posts nothing and skips the log.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient

suspend fun fetchGiftNamingUserInfoRequest(
    giftId: Long?,
    giftIco: String?,
    giftViewModel: GiftViewModel
) {
    try {
        ApiClient.apiService
        val resp = ApiClient.Companion.apiServiceV2.fetchGiftNamingUserInfo(giftId).await()

        if (resp.status != 0) {
            giftViewModel.namingUserInfo.postValue(null)
            return
        } else {

            if (giftId != giftViewModel.currentGift?.giftId) {
                return
            }

            // Both tags are skipped when data is null, and that null is still posted below.
            resp.data?.giftIconLocal = giftIco
            resp.data?.giftIdLocal = giftId
            LoggerUtils.talentShows
            val voiceRoomParams = giftViewModel.voiceRoomParams
            LoggerUtils.logChatRoomAmbassadorGiftPopupsShow(
                giftViewModel.roomId?.toString(),
                // The voice room's name wins whenever voice room params exist, even if that name is null
                if (voiceRoomParams != null) voiceRoomParams.roomName else giftViewModel.videoRoomParams?.roomName,
                giftId.toString());
            giftViewModel.namingUserInfo.postValue(resp.data)
        }
    } catch (_: Exception) {
        giftViewModel.namingUserInfo.postValue(null)
    } catch (_: Throwable) {
        giftViewModel.namingUserInfo.postValue(null)
    }
}
