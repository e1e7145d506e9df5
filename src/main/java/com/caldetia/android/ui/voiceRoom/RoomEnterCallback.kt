/*
 * Handles the server's answer to entering a voice room. A status of 0 marks login as done on the
 * activity and loads room info. It then fires follow-up requests, each with its own callback on
 * the main dispatcher: the gift guide bubble, an optional CV guide gift for nextRoomId, the game
 * center and its red dot. Any other outcome shows the enter-room-failed message. Every path first
 * checks that the presenter still has a view whose activity is not finishing.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.R
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ResourceUtil
import kotlinx.coroutines.Dispatchers

class RoomEnterCallback(
    private val presenter: VoiceRoomPresenter,
    private val roomId: Long,
    private val nextRoomId: Long?
) : com.caldetia.android.ui.voiceRoom.HttpCallback<EmptyData>() {

    /**
     * A network failure shows the same failure text as a non-zero status, but only while the
     * activity is alive.
     */
    override fun onFailure() {
        val presenter = presenter
        val view = presenter.view
        if (view != null) {
            val activity = view as VoiceRoomActivity
            if (!ActivityUtil.isFinishing(activity)) {
                val currentView = presenter.view
                val string = ResourceUtil.getString(R.string.enter_room_failed)
                (currentView as VoiceRoomActivity).onLoginFailed(string)
            }
        }
    }

    override fun onResponse(result: HttpResponse<EmptyData>?) {
        val presenter = presenter
        val view = presenter.view
        if (view != null && !ActivityUtil.isFinishing(view as VoiceRoomActivity)) {
            val currentView = presenter.view
            // A null response counts as a failure, as does any status other than 0.
            if (result != null && result.status == 0) {
                val activity = currentView as VoiceRoomActivity
                // The seat list passed on is null when the activity has no login data.
                activity.onLoginSuccess(activity.loginData?.mics)
                val roomId = roomId
                presenter.loadRoomInfo(roomId)
                val giftGuideRequest = GiftGuideBubbleCall(roomId)
                val giftGuideScope = ApiRequestCompatHelper.instance.scope
                val giftGuideCallback = VoiceRoomGiftGuideCallback(presenter)
                ApiRequestCompatHelper.instance.sendHttpRequest(giftGuideScope, Dispatchers.Main, giftGuideRequest, giftGuideCallback)
                val cvRoomId = nextRoomId
                // The CV guide request needs a positive id: null or 0 skips it, while 5 sends it.
                if (cvRoomId != null && cvRoomId > 0L) {
                    val cvGuideRequest = CVGuideGiftRequest(cvRoomId)
                    val cvGuideScope = ApiRequestCompatHelper.instance.scope
                    val cvGuideCallback = CVGuideGiftCallback(presenter, cvRoomId)
                    ApiRequestCompatHelper.instance.sendHttpRequest(cvGuideScope, Dispatchers.Main, cvGuideRequest, cvGuideCallback)
                }
                val gameCenterRequest = GameCenterRequest(roomId)
                val gameCenterScope = ApiRequestCompatHelper.instance.scope
                val gameCenterCallback = GameCenterCallback(presenter)
                ApiRequestCompatHelper.instance.sendHttpRequest(gameCenterScope, Dispatchers.Main, gameCenterRequest, gameCenterCallback)
                presenter.requestGameCenterRedDot(roomId)
            } else {
                val string = ResourceUtil.getString(R.string.enter_room_failed)
                (currentView as VoiceRoomActivity).onLoginFailed(string)
            }
        }
    }
}
