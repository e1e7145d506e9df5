/*
 * Reports the result of sharing a room to a recent chat through the view model's shareRoomResult:
 * the chat on success, null on error. postValue lets either callback run off the main thread.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.ui.voiceRoom.dialog.RecentChat

internal class ShareMessageCallback(
    val viewModel: VoiceRoomShareViewModel,
    val recentChat: RecentChat,
) : ResultCallback2<SendPrivateMsgResponse> {

    override fun onResult(t: SendPrivateMsgResponse?) {
        viewModel.shareRoomResult.postValue(recentChat)
    }

    override fun onError(e: Throwable?) {
        viewModel.shareRoomResult.postValue(null)
    }
}
