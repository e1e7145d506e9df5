/*
 * Delivers the text message directly to the callback's onResult without any network call,
 * suspension or error handling.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LiveRoomTextMessage

internal suspend fun VideoRoomViewModel.requestSendTextMessageCoroutine(
    textCallback: ResultCallback2<LiveRoomTextMessage>,
    liveRoomTextMessage: LiveRoomTextMessage
) {
    textCallback.onResult(liveRoomTextMessage)
}
