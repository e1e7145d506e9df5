/*
 * Handles the game-center red-dot response. It drops the result when the presenter has no screen
 * or the screen is finishing, and stops when the body or its data is missing. Otherwise it asks
 * the returned VoiceRoomGameCenter whether to show the dot, passing a RedDotResultCallback that
 * holds this callback. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.ActivityUtil
import app.response.single.ApiCallback

class GameCenterRedDotCallback(val presenter: FunRoomPresenter) :
    ApiCallback<VoiceRoomGameCenter>() {

    override fun onFailure() {

    }

    override fun onResponse(response: HttpResponse<VoiceRoomGameCenter>?) {
        val self = presenter.ref ?: return
        if (ActivityUtil.isFinishing(self as FunVoiceRoomActivity)) {
            return
        }

        val data = response ?: return

        val result = data.data

        if (result == null) {
            // FunVoiceRoomActivity.roomView stands nowhere: the stand-in screen builds no bottom bar
            return
        }

        result.isShowRedDot(RedDotResultCallback(this))

    }

}
