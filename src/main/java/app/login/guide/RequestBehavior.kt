package app.login.guide

import app.response.single.ApiRequest
import com.caldetia.android.data.model.SendPrivateMessage
import com.caldetia.android.data.model.SendPrivateMessageData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient

/**
 * The login guide's private-message request: asks the server to send the guest the guide's
 * private message, for the guide's register type (player or friend).
 */
class RequestBehavior(
    val guideManager: LoginGuideManager
) : ApiRequest<SendPrivateMessageData> {
    override suspend fun getApiService(): HttpResponse<SendPrivateMessageData>? {
        return ApiClient.getService().sendPrivateMessage(SendPrivateMessage(guideManager.getRegisterType())).await()
    }
}
