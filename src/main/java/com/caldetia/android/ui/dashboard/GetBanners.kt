/*
 * Loads the dashboard banners into banners; result stays null unless status is 0, so the single
 * postValue after the try reports both outcomes.
 */
package com.caldetia.android.ui.dashboard

import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.ui.network.ApiClient

suspend fun MyDashboardViewModel.getBanners() {
    var result: BannerInfo? = null
    try {
        val resp = ApiClient.apiServiceV2.getPlayerDashboardBanners().await()
        if (resp.status == 0) {
            result = resp.data
        }
    } catch (throwable: Throwable) {
        // On failure null is posted.
    }
    this.banners.postValue(result)
}
