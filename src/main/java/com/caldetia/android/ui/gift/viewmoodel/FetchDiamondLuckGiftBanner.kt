/*
 * Fetches the diamond luck banner for a gift, caches it on the current gift and posts it to
 * diamondLuckBanner. A non-zero status, any thrown error, or a gift that changed mid-request posts
 * null instead.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.ui.network.ApiClient

suspend fun fetchDiamondLuckGiftBannerRequest(giftId: Long?, giftViewModel: GiftViewModel) {
    try {
        ApiClient.apiService
        val resp = ApiClient.Companion.apiServiceV2.fetchDiamondLuckGiftBanner(giftId).await()

        if (resp.status != 0) {
            giftViewModel.diamondLuckBanner.postValue(null)
            return
        } else {
            if (giftId != giftViewModel.currentGift?.giftId) {
                giftViewModel.diamondLuckBanner.postValue(null)
                return
            }
            // The safe call skips the cache when no gift is selected, which passes the guard only
            // if giftId is also null.
            giftViewModel.currentGift?.diamondLuckGiftBannerLocal = resp.data
            giftViewModel.diamondLuckBanner.postValue(resp.data)
        }
    } catch (_: Exception) {
        giftViewModel.diamondLuckBanner.postValue(null)
    } catch (_: Throwable) {
        giftViewModel.diamondLuckBanner.postValue(null)
    }
}
