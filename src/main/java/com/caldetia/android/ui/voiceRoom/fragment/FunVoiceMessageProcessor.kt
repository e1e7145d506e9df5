package com.caldetia.android.ui.voiceRoom.fragment

import com.caldetia.android.data.body.SendRoomTextBody
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.ChatBubbleHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Room messages that the fun voice room's VIP page sends for the current user.
 */
object FunVoiceMessageProcessor {

    /**
     * Names the picked user ([userId], [nickname]) as the current user's CP in the room the user is
     * in, as an "@nickname" room text; without a logged-in user nothing is sent.
     */
    fun sendCp(userId: String, nickname: String?) {
        val user = CurrentUserHelper.getCurrentUser() ?: return
        val roomId = VoiceRoomStateHolder.getInstance().lastRoomId
        val body = SendRoomTextBody(user.boxId, ChatBubbleHolder.getInstance().currentBubbleId(),
            "@${nickname ?: userId} ", roomId, null, null)
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { ApiClient.apiService.sendRoomText(body).await() }
        }
    }
}
