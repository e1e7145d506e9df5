/*
 * An ApiRequest whose reply carries no data: getApiService suspends until the announcement update
 * call answers, then returns that response.
 */
package app.ui.voice

import app.response.single.ApiRequest
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * Sends the room announcement typed in SendAnnouncementDialog.
 */
class ApiRequestBehavior(
    val announcement: String
) : ApiRequest<EmptyData> {
    override suspend fun getApiService(): HttpResponse<EmptyData>? {
        return ApiClient.getApiService().updateAnnouncement(announcement).await()
    }
}
