/*
 * Loads customization info for a gift into customizationInfo, and posts null when the status is
 * non-zero or anything is thrown.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun fetchCustomizationInfoRequest(giftId: Long?, giftViewModel: GiftViewModel) {
    try {
        ApiClient.apiService
        val resp = ApiClient.Companion.apiServiceV2.fetchCustomizationInfo(giftId).await()

        if (resp.status != 0) {
            giftViewModel.customizationInfo.postValue(null)
            return
        } else {
            // Unlike a failure, a stale gift posts nothing, so the value posted earlier stays in
            // place.
            if (giftId != giftViewModel.currentGift?.giftId) {
                return
            }
            giftViewModel.customizationInfo.postValue(resp.data)
        }
    } catch (_: Exception) {
        giftViewModel.customizationInfo.postValue(null)
    } catch (_: Throwable) {
        giftViewModel.customizationInfo.postValue(null)
    }
}
