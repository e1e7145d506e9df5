/*
 * Implements ApiRequest by awaiting the refreshTencentToken call on ApiClient's service and
 * returning its HttpResponse as it is.
 */
package app.chat.messaging

import app.response.single.ApiRequest
import com.caldetia.android.data.model.RefreshTencentImToken
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * Api request that refreshes the Tencent IM token.
 */
class ImTokenRefresher : ApiRequest<RefreshTencentImToken> {

    override suspend fun getApiService(): HttpResponse<RefreshTencentImToken> =
        ApiClient.apiService.refreshTencentToken().await()

}
