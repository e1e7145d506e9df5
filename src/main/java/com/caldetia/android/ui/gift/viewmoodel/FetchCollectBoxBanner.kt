/*
 * Fetches the collect-box banner for a gift in a room, caches it on the current gift and posts it
 * to collectBox. A non-zero status, any thrown error, or a gift that changed mid-request posts
 * null instead.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun fetchCollectBoxBannerRequest(giftId: Long?, roomId: Long?, giftViewModel: GiftViewModel) {
    try {
        ApiClient.apiService
        val resp = ApiClient.Companion.apiServiceV2.fetchCollectBoxBanner(giftId, roomId).await()

        if (resp.status != 0) {
            giftViewModel.collectBox.postValue(null)
            return
        } else {
            // Guards against a reply arriving after another gift was selected.
            if (giftId != giftViewModel.currentGift?.giftId) {
                giftViewModel.collectBox.postValue(null)
                return
            }
            giftViewModel.currentGift?.giftCollectBoxLocal = resp.data
            giftViewModel.collectBox.postValue(resp.data)
        }
    } catch (_: Exception) {
        giftViewModel.collectBox.postValue(null)
    } catch (_: Throwable) {
        giftViewModel.collectBox.postValue(null)
    }
}
