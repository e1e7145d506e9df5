/*
 * Fetches a user's detail through the user API, passing true as the second argument; userId is
 * asserted non-null when the request runs, so a null id throws there.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import app.response.single.ApiRequest

class PlayerDetailRequest(val userId : Long?) : ApiRequest<PlayerDetail>{
    override suspend fun getApiService(): HttpResponse<PlayerDetail> {
        return ApiClient.getUserApi().fetchPlayerDetailInfoJava(userId!! , true).await()

    }
}
