/*
 * Handles the response to a send-private-message request. A non-null response with status 0 clears
 * the manager's loginPopupAllowed, then sends a LOGIN_GUIDE_SHOW event with scene 3, the target
 * player id and the register type; any other response does nothing.
 */
package app.login.guide

import androidx.constraintlayout.core.state.d_2

import com.caldetia.android.data.model.SendPrivateMessageData
import com.caldetia.android.data.remote.HttpResponse

import app.response.single.ApiCallback

class SendPrivateMessageHandler(
    val guideManager: LoginGuideManager
) : ApiCallback<SendPrivateMessageData>() {
    override fun onFailure() {}
    override fun onResponse(simpleResponse: HttpResponse<SendPrivateMessageData>?) {
        if (simpleResponse == null) {
            return
        }
        if (simpleResponse.status != 0) {
            return
        }
        guideManager.loginPopupAllowed = false
        val getData = simpleResponse.data
        // Missing data sends an empty talent_id rather than skipping the event.
        val talentId = if (getData == null) "" else getData.getTargetPlayerId()
        val type = guideManager.getRegisterType()
        val utils = d_2.eventWithTwoParams("LOGIN_GUIDE_SHOW", "scene", "3", "talent_id", talentId)
        utils.put("type", type)
        utils.send()
    }
}
