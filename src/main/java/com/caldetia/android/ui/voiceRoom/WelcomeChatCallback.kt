package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.utils.CaldetiaLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of the welcome text that VoiceRoomActivity sends to a new member (sendRoomWelcomeText).
 * The chat line was already shown locally, so the result is only logged.
 */
class WelcomeChatCallback : Callback<HttpResponse<EmptyData>> {
    override fun onResponse(call: Call<HttpResponse<EmptyData>>, response: Response<HttpResponse<EmptyData>>) {
        log.d("sendRoomWelcomeText code=" + response.code())
    }

    override fun onFailure(call: Call<HttpResponse<EmptyData>>, t: Throwable) {
        log.e("sendRoomWelcomeText failed: " + t.message)
    }

    companion object {
        private val log = CaldetiaLog("WelcomeChatCallback")
    }
}
