/*
 * Handles the server answer to a fun voice room join request, but only while the host activity
 * exists and is not finishing. On status 0 it restores the minimized view, loads room info and
 * sends the follow-up requests for gift guide bubble, CV guide gift and game center. It then
 * fetches the game center red dot. A failed call shows the room error dialog with code "6", and a
 * null or non-zero response shows it with code "5", so the two cases can be told apart.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.R
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ResourceUtil

class JoinRoomResponseCallback(
    private val presenter: FunRoomPresenter,
    val roomId: Long,
    val roomData: LoginVoiceRoomData,
    val followId: Long?
) : app.response.single.ApiCallback<EmptyData>() {

    override fun onFailure() {
        val host = presenter.ref as FunVoiceRoomActivity?
        if (host != null && !ActivityUtil.isFinishing(host)) {
            host.showRoomErrorDialog(-1, ResourceUtil.getString(R.string.common_server_response_error_msg), "6")
        }
    }

    override fun onResponse(response: HttpResponse<EmptyData>?) {
        val host = presenter.ref as FunVoiceRoomActivity?
        if (host != null && !ActivityUtil.isFinishing(host)) {
            if (response != null && response.status == 0) {
                // restoreView runs only when the activity's handler exists; the later requests are
                // sent either way.
                if (host.handler != null) {
                    host.restoreView(host.minimizeState)
                }
                presenter.loadRoomInfo(roomId, roomData)
                ApiRequestCompatHelper.instance.sendHttpRequest(
                    GiftGuideBubbleRequest(roomId),
                    GiftGuideBubbleCallback(presenter)
                )
                followId?.let { fid ->
                    if (fid.compareTo(0L) > 0) {
                        ApiRequestCompatHelper.instance.sendHttpRequest(
                            CvGuideGiftRequest(fid),
                            CvGuideGiftCallback(presenter, fid)
                        )
                    }
                }
                ApiRequestCompatHelper.instance.sendHttpRequest(
                    GameCenterRequest2(roomId),
                    VoiceRoomGameCenterCallback(presenter)
                )
                presenter.fetchGameCenterRedDot(roomId)
            } else {
                host.showRoomErrorDialog(-1, ResourceUtil.getString(R.string.common_server_response_error_msg), "5")
            }
        }
    }
}
