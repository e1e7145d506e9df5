/*
 * Requests the match list from the v2 API and posts it into the view model's matchList; a nonzero
 * status or any thrown error posts null instead.
 */
package com.caldetia.android.ui.order.grabbing

import com.caldetia.android.ui.network.ApiClient

suspend fun fetchUserMatchRequest(viewModel: OrderGrabViewModel) {
    try {
        val response = ApiClient.apiServiceV2
            .fetchUserMatchRequest("0", "20").await()
        if (response.status != 0) return viewModel.matchList.postValue(null)
        viewModel.matchList.postValue(response.data?.list)
    } catch (ignore: Exception) {
        viewModel.matchList.postValue(null)
    } catch (ignore: Throwable) {
        viewModel.matchList.postValue(null)
    }
}
