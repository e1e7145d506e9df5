/*
 * Handles the reply to the enter-room request for a person voice room. Both callbacks first return
 * when the presenter has no host or the host is finishing. Both cast the host to
 * PersonVoiceRoomActivity, so it must be one. Status 0 posts the room runnable and sends several
 * follow-up room requests on the main dispatcher. Any other status, or a failure, reports an
 * enter-room error with the frequency message.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.voiceRoom.HttpCallback
import com.caldetia.android.R
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.ResourceUtil
import kotlinx.coroutines.Dispatchers

class EnterRoomCallback(
    private val presenter: PersonMicPresenter,
    private val roomId: Long,
    data: LoginVoiceRoomData?,
    private val targetId: Long?
) : HttpCallback<EmptyData>() {
    override fun onResponse(response: HttpResponse<EmptyData>?) {
        val weakHost = presenter.host
        if (weakHost == null || ActivityUtil.isFinishing(weakHost as PersonVoiceRoomActivity)) {
            return
        }
        val mHost = presenter.host
        // A null response is treated like a non-zero status.
        if (response != null && response.status == 0) {
            val voiceRoomActivity = mHost as PersonVoiceRoomActivity
            // The activity's roomRunnable is posted before the status, bubble, gift, game-center
            // and red-dot requests follow.
            voiceRoomActivity.postToHandler(voiceRoomActivity.roomRunnable)
            presenter.requestRoomStatus(roomId)
            val bubbleRequest = GiftGuideBubbleRequest2(roomId)
            val dispatcher = Dispatchers.Main
            val bubbleScope = ApiRequestCompatHelper.instance.scope
            val bubbleCallback = GiftGuideBubbleCallback2(presenter)
            ApiRequestCompatHelper.instance.sendRequest(bubbleScope, dispatcher, bubbleRequest, bubbleCallback)
            // The guide gift request is only sent for a positive targetId; null, 0 or negative ids
            // skip it.
            if (targetId != null && targetId > 0) {
                val giftRequest = CVGuideGiftRequest2(targetId)
                val giftScope = ApiRequestCompatHelper.instance.scope
                val giftCallback = CvGuideGiftCallback2(presenter, targetId)
                ApiRequestCompatHelper.instance.sendRequest(giftScope, dispatcher, giftRequest, giftCallback)
            }
            val gameCenterRequest = GameCenterFetcher(roomId)
            val gameCenterScope = ApiRequestCompatHelper.instance.scope
            val gameCenterCallback = VoiceRoomGameCenterCallback2(presenter)
            ApiRequestCompatHelper.instance.sendRequest(gameCenterScope, dispatcher, gameCenterRequest, gameCenterCallback)
            presenter.requestGameCenterRedDot(roomId)
        } else {
            (mHost as PersonVoiceRoomActivity).onEnterRoomError(
                -1,
                ResourceUtil.getString(R.string.frequency_fetch_too_fast),
                "35"
            )
        }
    }

    /**
     * Uses the same finishing check as onResponse and reports the error with a different code
     * string.
     */
    override fun onFailure() {
        val weakHost = presenter.host
        if (weakHost == null || ActivityUtil.isFinishing(weakHost as PersonVoiceRoomActivity)) {
            return
        }
        (presenter.host as PersonVoiceRoomActivity).onEnterRoomError(
            -1,
            ResourceUtil.getString(R.string.frequency_fetch_too_fast),
            "36"
        )
    }
}
